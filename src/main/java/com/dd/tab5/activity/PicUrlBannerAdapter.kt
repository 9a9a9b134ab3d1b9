/*
 * Feeds picture URL strings to a banner and loads each page's image view from its URL. A null
 * holder or image view is skipped.
 */
package com.dd.tab5.activity

import com.dd.core.utils.loadUrl
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class PicUrlBannerAdapter(data: MutableList<String>) :
    BannerImageAdapter<String>(data) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: String,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.loadUrl(data)
    }

}
