/*
 * Feeds a sticky grouped list: each Footprint in data is one group whose list entries become child
 * rows, and each group gets a header and a footer that both show its date. Binding a child row
 * fills in the title, location, thumbnail, optional price and type label. It also sets a click
 * that opens the goods detail route with the item's productId. Every position indexes data
 * directly, so binding relies on data still matching the counts last reported.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.dd.core.R.mipmap
import com.dd.core.utils.loadUrl
import com.dd.core.utils.loge
import com.dd.tab5.R
import com.dd.tab5.entity.Footprint
import com.google.android.material.imageview.ShapeableImageView

open class FootprintAdapter(context: Context, var data: List<Footprint>) : BaseStickyAdapter(context) {
    override fun getGroupCount(): Int {
        return if (data.isNotEmpty()) data.size else 0
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Throws if groupPosition is outside data; each group's row count comes straight from its
        // own list.
        return data[groupPosition].list.size
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.stick_head_layout
    }

    override fun getFooterLayout(viewType: Int): Int {
        // Footers reuse the header layout, so both bind the date into the same R.id.tv view.
        return R.layout.stick_head_layout
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.stick_item_layout
    }

    override fun onBindHeaderViewHolder(holder: ViewHolder, groupPosition: Int) {
        val footprint = data[groupPosition]
        holder.setText(R.id.tv, footprint.date)
    }

    override fun onBindFooterViewHolder(holder: ViewHolder, groupPosition: Int) {
        val footprint = data[groupPosition]
        holder.setText(R.id.tv, footprint.date)
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }
    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }


    override fun onBindChildViewHolder(holder: ViewHolder, groupPosition: Int, childPosition: Int) {
        loge("groupPosition==$groupPosition")
        loge("data==${data.size}")
        val item = data[groupPosition].list[childPosition]
        holder.setText(R.id.titleTv, item.title)
        // Province and city names are joined with no separator between them.
        holder.setText(R.id.tv_foot_address, item.provinceName + item.cityName)
        val attachs = item.attachs
        val imageView = holder.get(R.id.iv) as ShapeableImageView
        // The first attachment's URL becomes the thumbnail; with no attachments a default mipmap
        // image is shown instead.
        if (!attachs.isNullOrEmpty()) {
            loadUrl(imageView, item.attachs?.get(0)?.url!!,true)
        } else {
            loadUrl(imageView, mipmap.product_default_iv,true)
        }
        // The listener is set on every bind, replacing the previous one, so a recycled row opens
        // the productId of its current item.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("goodsId", item.productId)
            ActivityRouter.startActivity("/tab1/goods/detail", bundle)
        }
        if (!item.expectedPrice.isNullOrEmpty()) {
            // Prices above 10000 are shown in units of 万. For example, "25000" becomes 2.5 with
            // unit 万, while "10000" itself is not above the limit and stays as-is with unit 元.
            if (item.expectedPrice?.toFloat()!! > 10000) {
                holder.setText(R.id.priceTv, (item.expectedPrice?.toFloat()!! / 10000).toString())
                holder.setText(R.id.priceUnitTv, "万")
            } else {
                holder.setText(R.id.priceTv, item.expectedPrice)
                holder.setText(R.id.priceUnitTv, "元")
            }
            // Both price views are made visible again because a recycled holder may have hidden
            // them for an item without a price.
            holder.setVisible(R.id.priceUnitTv, true)
            holder.setVisible(R.id.priceTv, true)
        } else {
            holder.setVisible(R.id.priceUnitTv, false)
            holder.setVisible(R.id.priceTv, false)
        }
        val labelTv = holder.get(R.id.labelTv) as TextView
        // Types 1 and 2 set the title again and pick a label text and background; type 3 changes
        // only the label, and other type values leave the label untouched.
        when (item.type) {
            1 -> {
                holder.setText(R.id.titleTv, item.title)
                labelTv.text = "供应"
                labelTv.background = context.getDrawable(R.drawable.my_release_gy_drawable)
            }

            2 -> {
                holder.setText(R.id.titleTv, item.title)
                labelTv.text = "求购"
                labelTv.background = context.getDrawable(R.drawable.my_release_qg_drawable)
            }

            3 -> {
                labelTv.text = "快速处理"
                labelTv.background = context.getDrawable(R.drawable.my_release_kscl_drawable)
            }
        }
    }
}
