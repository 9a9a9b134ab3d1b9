/*
 * Draws divider strips over a RecyclerView's attached children using the theme's list divider
 * drawable. The drawable is read once at construction, and the mode picks which strip drawers
 * onDrawOver runs. Each strip is dividerSize pixels thick, or 1dp when that is 0. No item offsets
 * are added, so strips paint on top of whatever lies beside or below each child.
 */
package com.dd.core.binding.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerLine extends RecyclerView.ItemDecoration {
    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH, NO
    }

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    public int dividerSize;
    /**
     * Stays null after the one-argument constructor, and onDrawOver throws on a null mode, so
     * setMode must be called before the first draw.
     */
    public LineDrawMode mode = null;
    public Context context;

    public DividerLine(Context context) {
        this.context = context;
        // Resolves android:listDivider against the context's theme; the TypedArray is recycled as
        // soon as the drawable is taken out.
        TypedArray array = context.obtainStyledAttributes(ATTRS);
        divider = array.getDrawable(0);
        array.recycle();
    }

    public int getDividerSize() {
        return dividerSize;
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    public DividerLine(Context context, LineDrawMode mode) {
        this(context);
        this.mode = mode;
    }

    public DividerLine(Context context, int dividerSize, LineDrawMode mode) {
        this(context, mode);
        this.dividerSize = dividerSize;
    }

    public void setMode(LineDrawMode mode) {
        this.mode = mode;
    }

    public LineDrawMode getMode() {
        return mode;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the default offsets are set, so no space is reserved for the strips.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (getMode() == null) {
            throw new IllegalStateException("assign LineDrawMode,please!");
        }
        // BOTH calls both drawers in turn; NO leaves the canvas untouched.
        switch (getMode()) {
            case HORIZONTAL:
                drawHorizontal(c, parent, state);
                break;
            case VERTICAL:
                drawVertical(c, parent, state);
                break;
            case BOTH:
                drawHorizontal(c, parent, state);
                drawVertical(c, parent, state);
                break;
            case NO:
                break;
        }
    }

    /**
     * For each attached child, paints a strip starting at the child's right edge plus its right
     * margin, as tall as the child with its vertical margins; e.g. right 300, margin 8,
     * dividerSize 4 gives x bounds 308 to 312.
     */
    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            // A dividerSize of 0 counts as unset and falls back to 1dp converted to pixels.
            final int right = left + (getDividerSize() == 0 ? dip2px(context, 1) : getDividerSize());
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * For each attached child, paints a strip just under its bottom margin, running from the left
     * edge minus left margin to the right edge minus right margin.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // The horizontal line starts just past the child's bottom margin.
            final int top = child.getBottom() + params.bottomMargin;
            final int right = child.getRight() - params.rightMargin;
            final int bottom = top + (getDividerSize() == 0 ? dip2px(context, 1) : getDividerSize());
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Adds 0.5 before the int cast to round half up; at density 2.75, 1dp gives 3.25 and becomes 3
     * pixels.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
