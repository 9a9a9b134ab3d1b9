/*
 * Supplies divider factories for RecyclerView binding: each method returns a lambda that, given
 * the RecyclerView, builds a new DividerLine from that view's context in one draw mode, so no
 * Context is needed until the decoration is created.
 */
package com.dd.core.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class DividerFactory {

    public interface DividerCreator {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * NO mode still yields a decoration object, one that draws nothing.
     */
    public static DividerCreator no() {
        return hasFixedSize -> new DividerLine(hasFixedSize.getContext(),DividerLine.LineDrawMode.NO);
    }

    public static DividerCreator horizontal() {
        return hasFixedSize -> new DividerLine(hasFixedSize.getContext(),DividerLine.LineDrawMode.HORIZONTAL);
    }

    public static DividerCreator vertical() {
        return hasFixedSize -> new DividerLine(hasFixedSize.getContext(),DividerLine.LineDrawMode.VERTICAL);
    }

    public static DividerCreator both() {
        return hasFixedSize -> new DividerLine(hasFixedSize.getContext(),DividerLine.LineDrawMode.BOTH);
    }
}
