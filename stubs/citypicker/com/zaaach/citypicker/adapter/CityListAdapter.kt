// Stands in for CityPicker's CityListAdapter (com.zaaach.citypicker.adapter, not served): the located city row, the
// hot cities grid and one row per city, built in code; a tap hands the city to the InnerListener.
package com.zaaach.citypicker.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocatedCity

/**
 * Builds its rows in code as plain TextViews and puts the hot cities in one three-column
 * GridLayout, whereas CityPicker inflates its own item layouts and shows the hot cities in a
 * nested grid list.
 */
class CityListAdapter(
    private val context: Context,
    data: List<City>,
    private val hotCities: List<HotCity>,
    private var locateState: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: List<City> = data
    private var listener: InnerListener? = null
    private var layoutManager: LinearLayoutManager? = null
    private var autoLocate = false
    private var stateChanged = false

    fun autoLocate(auto: Boolean) {
        autoLocate = auto
    }

    fun setInnerListener(listener: InnerListener) {
        this.listener = listener
    }

    fun setLayoutManager(manager: LinearLayoutManager?) {
        layoutManager = manager
    }

    fun updateData(list: List<City>) {
        data = list
        notifyDataSetChanged()
    }

    fun updateLocateState(city: LocatedCity?, state: Int) {
        if (city != null && data.firstOrNull() is LocatedCity) (data as? MutableList<City>)?.set(0, city)
        locateState = state
        stateChanged = true
        notifyItemChanged(0)
    }

    fun refreshLocationItem() {
        if (stateChanged && data.firstOrNull() is LocatedCity) {
            stateChanged = false
            notifyItemChanged(0)
        }
    }

    fun scrollToSection(section: String?) {
        val index = data.indexOfFirst { it.section == section }
        if (index >= 0) layoutManager?.scrollToPositionWithOffset(index, 0)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = when (data[position]) {
        is LocatedCity -> 0
        is HotCity -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = if (viewType == 1) GridLayout(context).apply { columnCount = 3 } else row()
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val city = data[position]
        when (val view = holder.itemView) {
            is GridLayout -> {
                view.removeAllViews()
                hotCities.forEach { hot -> view.addView(row().apply { text = hot.name; setOnClickListener { listener?.dismiss(position, hot) } }) }
            }
            is TextView -> if (city is LocatedCity) {
                view.text = if (locateState == SUCCESS) city.name else "${city.name}（点击重新定位）"
                view.setOnClickListener { if (locateState == SUCCESS) listener?.dismiss(position, city) else relocate() }
                if (autoLocate && locateState == LOCATING) {
                    autoLocate = false
                    listener?.locate()
                }
            } else {
                view.text = city.name
                view.setOnClickListener { listener?.dismiss(position, city) }
            }
        }
    }

    private fun relocate() {
        locateState = LOCATING
        listener?.locate()
    }

    private fun row() = TextView(context).apply {
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        textSize = 15f
    }

    companion object {
        const val LOCATING = 123
        const val SUCCESS = 132
    }
}
