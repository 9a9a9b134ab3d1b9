// Stands in for CYFlowLayout's adapter (com.cy.cyflowlayoutlibrary, not served; the library names it "a"): one view
// per item, inflated from the layout the subclass names, bound by the subclass and clickable.
package com.cy.cyflowlayoutlibrary

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

abstract class a<T>(private val list: List<T>?) {
    private var layout: FlowLayout? = null

    abstract fun getItemLayoutID(position: Int, data: T): Int
    abstract fun bindDataToView(holder: d, position: Int, data: T)
    open fun onItemClick(position: Int, data: T) {}

    internal fun attach(flowLayout: FlowLayout) {
        layout = flowLayout
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        val parent = layout ?: return
        parent.removeAllViews()
        list?.forEachIndexed { position, data ->
            val view = LayoutInflater.from(parent.context).inflate(getItemLayoutID(position, data), parent, false)
            bindDataToView(d(view), position, data)
            view.setOnClickListener { onItemClick(position, data) }
            parent.addView(view)
        }
    }

    /** The view holder of one item. */
    class d(val itemView: View) {
        private val views = SparseArray<View>()

        @Suppress("UNCHECKED_CAST")
        fun <V : View> getView(id: Int): V = (views[id] ?: itemView.findViewById<View>(id).also { views.put(id, it) }) as V

        fun setText(id: Int, text: CharSequence?) {
            getView<TextView>(id).text = text
        }
    }
}
