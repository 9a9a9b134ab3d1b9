/*
 * Three list adapters for the business-area picker, each driven by checked flags on JsonBean
 * items. ProvinceListAdapter highlights the row at the position last set and ticks checked
 * provinces, and CityListAdapter selects and ticks checked cities. AreaAdapter lists each province
 * with a chip for every checked city. Tapping a chip removes it at once and posts a DeletePC with
 * the province and city adcodes on the "delete" LiveDataBus channel.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.entity.JsonBean
import com.dd.core.event.LiveDataBus
import com.dd.tab5.R
import com.dd.tab5.entity.DeletePC

/** Provinces of the business-area picker; the current one is highlighted, a checked one ticked. */
class ProvinceListAdapter : BaseQuickAdapter<JsonBean, BaseViewHolder>(R.layout.province_item_layout) {
    /**
     * -1 means no row is highlighted, because a bound holder's layoutPosition is never negative.
     */
    private var currentPosition = -1

    /**
     * This only stores the position. Rows already on screen keep their old highlight until they
     * are bound again, so the caller has to refresh the list.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: JsonBean) {
        holder.getView<TextView>(R.id.tv).run {
            text = item.name
            isSelected = holder.layoutPosition == currentPosition
        }
        holder.setVisible(R.id.selIv, item.checked)
    }
}

/** Cities of the current province, ticked when checked. */
class CityListAdapter : BaseQuickAdapter<JsonBean.City, BaseViewHolder>(R.layout.city_item_layout) {
    override fun convert(holder: BaseViewHolder, item: JsonBean.City) {
        holder.getView<TextView>(R.id.tv).run {
            text = item.name
            isSelected = item.checked
        }
        holder.setVisible(R.id.selIv, item.checked)
    }
}

/** The chosen provinces with their checked cities; tapping a city asks the picker to drop it (LiveDataBus "delete"). */
class AreaAdapter : BaseQuickAdapter<JsonBean, BaseViewHolder>(R.layout.area_item_layout) {
    override fun convert(holder: BaseViewHolder, item: JsonBean) {
        holder.setText(R.id.tv, item.name)
        val cities = holder.getView<LinearLayout>(R.id.cityRcy)
        // Rows are recycled, so chips from a previous item are cleared before this item's chips
        // are added; otherwise they would pile up.
        cities.removeAllViews()
        item.city.filter { it.checked }.forEach { city ->
            val chip = LayoutInflater.from(context).inflate(R.layout.area_delete_iv, cities, false)
            chip.findViewById<TextView>(R.id.tv).text = city.name
            chip.setOnClickListener {
                cities.removeView(chip)
                LiveDataBus.register("delete").value = DeletePC(item.adcode, city.adcode)
            }
            cities.addView(chip)
        }
    }
}
