/*
 * Feeds GuideBean items to the banner: for each page it loads the bean's imgUrl into the holder's
 * image view with Glide, using the owning fragment's context and skipping pages once that context
 * is gone.
 */
package com.dd.tab1.fragment

import com.bumptech.glide.Glide
import com.dd.tab1.entity.GuideBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class SecondHandBannerAdapter(
    private val list: List<GuideBean>,
    private val fragment: SecondHandFragment
) : BannerImageAdapter<GuideBean>(list) {

    override fun onBindView(holder: BannerImageHolder?, bean: GuideBean?, position: Int, totalPosition: Int) {
        fragment.context?.let{ context ->
            holder?.imageView?.let {
                Glide.with(context)
                    .load(bean?.imgUrl)
                    .into(it)
            }

        }
    }

}
