/*
 * Callback contract for a long press on a child view inside a BaseQuickAdapter item at the given
 * adapter position, returning a boolean.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
     boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
