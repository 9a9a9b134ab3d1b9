/*
 * Flattens grouped data into one RecyclerView list. Subclasses report the group count, each
 * group's child count, whether it has a header or footer, the layouts, and how to bind each kind.
 * This class turns every flat position back into a kind, group and child, and gives view types 0,
 * 1 and 2 to header, child and footer.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.utils.loadUrl

/**
 * A list of groups, each shown as an optional header, its children and an optional footer (the part of
 * GroupedRecyclerViewAdapter's sticky adapter that the footprint list uses; headers do not stick here).
 */
abstract class BaseStickyAdapter(val context: Context) : RecyclerView.Adapter<BaseStickyAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun get(id: Int): View = itemView.findViewById(id)
        /**
         * Throws ClassCastException when the view found for the id is not a TextView.
         */
        fun setText(id: Int, text: CharSequence?) = (get(id) as TextView).setText(text)
        fun setVisible(id: Int, visible: Boolean) {
            get(id).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    abstract fun getGroupCount(): Int
    abstract fun getChildrenCount(groupPosition: Int): Int
    abstract fun hasHeader(groupPosition: Int): Boolean
    abstract fun hasFooter(groupPosition: Int): Boolean
    abstract fun getHeaderLayout(viewType: Int): Int
    abstract fun getFooterLayout(viewType: Int): Int
    abstract fun getChildLayout(viewType: Int): Int
    abstract fun onBindHeaderViewHolder(holder: ViewHolder, groupPosition: Int)
    abstract fun onBindFooterViewHolder(holder: ViewHolder, groupPosition: Int)
    abstract fun onBindChildViewHolder(holder: ViewHolder, groupPosition: Int, childPosition: Int)

    fun loadUrl(view: ImageView, url: Any, skipMemoryCache: Boolean) = view.loadUrl(url, skipMemoryCache)

    /** (kind, group, child) of a flat position; kind 0 header, 1 child, 2 footer. */
    private fun locate(position: Int): Triple<Int, Int, Int> {
        // Walks the groups in order, using up one position for a header, then the child count,
        // then one for a footer. Example: group 0 has a header, two children and a footer, and
        // group 1 has one child. For position 3, the header brings p to 2, the children bring it
        // to 0, and the footer matches, giving (2, 0, -1). Each call takes time linear in the
        // group count.
        var p = position
        for (g in 0 until getGroupCount()) {
            if (hasHeader(g)) if (p-- == 0) return Triple(0, g, -1)
            val n = getChildrenCount(g)
            if (p < n) return Triple(1, g, p)
            p -= n
            if (hasFooter(g)) if (p-- == 0) return Triple(2, g, -1)
        }
        // Reached when the position is at or past getItemCount, including when there are no
        // groups.
        throw IndexOutOfBoundsException("position $position")
    }

    /**
     * Must count exactly what locate walks; for the example above it gives 4 + 1 = 5.
     */
    override fun getItemCount() = (0 until getGroupCount()).sumOf {
        getChildrenCount(it) + (if (hasHeader(it)) 1 else 0) + (if (hasFooter(it)) 1 else 0)
    }

    override fun getItemViewType(position: Int) = locate(position).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is only 0, 1 or 2, so each layout getter always receives its own fixed kind and
        // cannot pick a layout per group.
        val layout = when (viewType) {
            0 -> getHeaderLayout(viewType)
            2 -> getFooterLayout(viewType)
            else -> getChildLayout(viewType)
        }
        return ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (kind, group, child) = locate(position)
        when (kind) {
            0 -> onBindHeaderViewHolder(holder, group)
            2 -> onBindFooterViewHolder(holder, group)
            else -> onBindChildViewHolder(holder, group, child)
        }
    }
}
