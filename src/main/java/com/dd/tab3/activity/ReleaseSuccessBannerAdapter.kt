/*
 * Binds each banner page's URL string to its image view.
 */
package com.dd.tab3.activity

import com.dd.core.utils.loadUrl
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ReleaseSuccessBannerAdapter(list: List<String?>?) :
    BannerImageAdapter<String>(list) {

    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        // A null entry clears the image instead of leaving a previous picture in the holder.
        if (data == null) holder?.imageView?.setImageDrawable(null) else holder?.imageView?.loadUrl(data)
    }
}
