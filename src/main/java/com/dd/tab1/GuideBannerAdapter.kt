/*
 * Feeds a banner with images: Glide loads each GuideBean's imgUrl into the holder's ImageView,
 * using the owning Tab1Fragment's context.
 */
package com.dd.tab1

import com.bumptech.glide.Glide
import com.dd.tab1.entity.GuideBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GuideBannerAdapter(
    private val list: List<GuideBean>,
    private val fragment: Tab1Fragment
) : BannerImageAdapter<GuideBean>(list) {

    override fun onBindView(holder: BannerImageHolder?, data: GuideBean?, position: Int, size: Int) {
        // Nothing loads while the fragment has no context, such as when it is detached.
        fragment.context?.let { it ->
            holder?.let { image ->
                image.imageView?.let { imageView ->
                    Glide.with(it)
                        .load(data?.imgUrl)
                        .into(imageView)
                }
            }
        }

    }

}
