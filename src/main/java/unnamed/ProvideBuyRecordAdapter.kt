/*
 * Binds each buy record to one list row: an image, title, date, shortened location, price with
 * unit, and up to two label images. The first attachment's URL is used for the image when
 * attachments exist, otherwise the product cover. Labels come from logicVOs sorted by
 * LogicVoSortComparator, so the two lowest sort values are shown.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.utils.loadUrl
import com.dd.tab5.R
import com.dd.tab5.entity.StoreInfoProvideBuyRecord
import com.google.android.material.imageview.ShapeableImageView

class ProvideBuyRecordAdapter: BaseQuickAdapter<StoreInfoProvideBuyRecord, BaseViewHolder>(R.layout.my_subscribe_provide_item_layout) {
    override fun convert(holder: BaseViewHolder, item: StoreInfoProvideBuyRecord) {
        val imageLayout:ShapeableImageView = holder.getView(R.id.iv)
        if (!item.appAttaches.isNullOrEmpty()){
            imageLayout.loadUrl(item.appAttaches!![0].url)
        }else{
            imageLayout.loadUrl(item.productCoverUrl)
        }
        holder.setText(R.id.titleTv,item.title)
        holder.setText(R.id.dateTv,item.publishDate)
        var location=item.provinceName+" "+item.cityName
        // Locations longer than 10 characters are cut and marked: "Guangdong Shenzhen" (18 chars)
        // shows as "Guangdong ...".
        if (location.length>10){
            holder.setText(R.id.locationTv,location.substring(0,10)+"...")
        }else{
            holder.setText(R.id.locationTv,location)
        }

        if (item.expectedPrice!=null){
            holder.setGone(R.id.callTv,true)
            // Prices above 10000 are shown in ten-thousands: 25000 becomes 2.5 with 万, while
            // exactly 10000 stays 10000 with 元.
            if (item.expectedPrice.toFloat()>10000){
                holder.setText(R.id.priceTv,(item.expectedPrice.toFloat()/10000).toString())
                holder.setText(R.id.unitTv,"万")
            }else{
                holder.setText(R.id.priceTv,item.expectedPrice)
                holder.setText(R.id.unitTv,"元")
            }
            holder.setVisible(R.id.unitTv,true)
            holder.setVisible(R.id.priceTv,true)
        }else{
            // With no price, the call view takes the place of the price and unit.
            holder.setVisible(R.id.callTv,true)
            holder.setGone(R.id.unitTv,true)
            holder.setGone(R.id.priceTv,true)
        }

        val label1Iv:ImageView = holder.getView(R.id.label1Iv)
        val label2Iv:ImageView = holder.getView(R.id.label2Iv)
        val list = item.logicVOs.orEmpty().sortedWith(LogicVoSortComparator())
        // A recycled row may have hidden its labels for an earlier item.
        holder.setGone(R.id.label1Iv, list.isEmpty()).setGone(R.id.label2Iv, list.size < 2)
        // Two or more labels fill both image views; one label fills only the first view; none
        // hides both.
        if (list.size>1){
            Glide.with(context).load(list[0].url).into(label1Iv)
            Glide.with(context).load(list[1].url).into(label2Iv)
        }else if(list.isNotEmpty()){
            Glide.with(context).load(list[0].url).into(label1Iv)
        }else{
            label1Iv.visibility = View.GONE
            label2Iv.visibility = View.GONE
        }
    }
}
