/*
 * Binds each of the user's published records to one row, filling the cover image, price, type
 * label, date, location and status actions. The price, type and status each pick which views show
 * and what they say. The two action views are registered for child clicks, so the adapter's
 * listener decides what a tap does from the text set here. The date and price code expect
 * updateTime to have at least ten characters and expectedPrice, when non-empty, to parse as a
 * number.
 */
package unnamed

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.utils.loadUrl
import com.dd.tab5.R
import com.dd.tab5.entity.MyReleaseRecord
import com.google.android.material.imageview.ShapeableImageView

class MyReleaseAdapter :
    BaseQuickAdapter<MyReleaseRecord, BaseViewHolder>(R.layout.my_release_item_layout) {
    init {
        addChildClickViewIds(R.id.state1Tv, R.id.state2Tv)
    }
    override fun convert(holder: BaseViewHolder, item: MyReleaseRecord) {
        val iv = holder.getView<ShapeableImageView>(R.id.iv)
        // With no cover URL, the image view is left as it was.
        if (item.productCoverUrl != null) {
            iv.loadUrl(item.productCoverUrl)
        }
        // A price hides the call view. Values above 10000 are divided by 10000 and get the
        // ten-thousand unit, so "25000" shows 2.5. Exactly "10000" is not above the limit and
        // shows as-is with the yuan unit.
        if (item.expectedPrice != null && item.expectedPrice.isNotEmpty()){
            holder.setGone(R.id.callTv,true)
            if (item.expectedPrice.toFloat() > 10000f){
                holder.setText(R.id.priceTv,(item.expectedPrice.toFloat()/10000).toString())
                holder.setText(R.id.priceUnitTv,"万")
            }else{
                holder.setText(R.id.priceTv,item.expectedPrice)
                holder.setText(R.id.priceUnitTv,"元")
            }
            holder.setVisible(R.id.priceUnitTv,true)
            holder.setVisible(R.id.priceTv,true)
        }else{
            // With no price, the call view replaces the price and unit views.
            holder.setVisible(R.id.callTv,true)
            holder.setGone(R.id.priceUnitTv,true)
            holder.setGone(R.id.priceTv,true)
        }
        val labelTv = holder.getView<TextView>(R.id.labelTv)
        // Types 1 to 3 set the title, label text and label background; any other type leaves the
        // title and label as they were.
        when(item.type){
            1 -> {
                holder.setText(R.id.titleTv,item.title)
                labelTv.text = "供应"
                labelTv.background = context.getDrawable(R.drawable.my_release_gy_drawable)
            }
            2 -> {
                holder.setText(R.id.titleTv,item.title)
                labelTv.text = "求购"
                labelTv.background = context.getDrawable(R.drawable.my_release_qg_drawable)
            }
            3 -> {
                holder.setText(R.id.titleTv,item.title)
                labelTv.text = "快速处理"
                labelTv.background = context.getDrawable(R.drawable.my_release_kscl_drawable)
            }
        }
        // Keeps only the first ten characters of the update time.
        holder.setText(R.id.dateTv,item.updateTime.substring(0,10))
        // Province and city are joined with no separator.
        holder.setText(R.id.locationTv,item.provinceName + item.cityName)

        // Status picks the actions. Status 1 shows only the plain state view. Status 3 shows one
        // action. Statuses 2 and 4 show two actions, with different text on the first. Any other
        // status leaves visibility unchanged.
        when(item.status){
            1 -> {
                holder.setVisible(R.id.stateTv,true)
                holder.setGone(R.id.state1Tv,true)
                holder.setGone(R.id.state2Tv,true)
            }
            2 -> {
                holder.setGone(R.id.stateTv,true)
                holder.setVisible(R.id.state1Tv,true)
                holder.setText(R.id.state1Tv,"编辑")
                holder.setVisible(R.id.state2Tv,true)
                holder.setText(R.id.state2Tv,"删除")
            }
            3 -> {
                holder.setVisible(R.id.state1Tv,true)
                holder.setText(R.id.state1Tv,"下架")
                holder.setGone(R.id.stateTv,true)
                holder.setGone(R.id.state2Tv,true)
            }
            4 -> {
                holder.setGone(R.id.stateTv,true)
                holder.setVisible(R.id.state1Tv,true)
                holder.setText(R.id.state1Tv,"上架")
                holder.setVisible(R.id.state2Tv,true)
                holder.setText(R.id.state2Tv,"删除")
            }
        }

    }
}
