/*
 * Loads each banner entry's imgUrl into the holder's image view with Glide, using the activity as
 * the load context.
 */
package com.dd.tab1.activity

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.BannerEntity

class GoodsDetailBannerAdapter(
    val list: List<BannerEntity>,
    val activity: GoodsDetailActivity
) :
    BannerImageAdapter<BannerEntity>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: BannerEntity?,
        position: Int,
        size: Int
    ) {
        // A null holder or image view skips the load.
        holder?.imageView?.let {
            Glide.with(activity).load(data?.imgUrl).into(it)
        }
    }

}
