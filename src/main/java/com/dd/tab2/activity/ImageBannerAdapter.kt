/*
 * Feeds the banner carousel. Each page's string is an image URL that is loaded into the holder's
 * image view, and a null holder is skipped.
 */
package com.dd.tab2.activity

import com.dd.core.utils.loadUrl
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

//轮播图适配器
class ImageBannerAdapter(list: MutableList<String>) :
    BannerImageAdapter<String>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: String,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.loadUrl(data)
    }
}
