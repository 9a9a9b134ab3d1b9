/*
 * Binds each GuideBean to a banner image holder by loading its imgUrl (an empty string when null)
 * and, on tap, opening BigImageActivity from the supplied activity with the bean's url as the
 * "path" extra.
 */
package com.dd.tab1.activity

import android.content.Intent
import com.dd.core.utils.loadUrl
import com.dd.core.web.BigImageActivity
import com.dd.tab1.entity.GuideBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GuideBannerAdapter(private val list:List<GuideBean>,private val activity: MarketSituationActivity) :
            BannerImageAdapter<GuideBean>(list) {
            override fun onBindView(holder: BannerImageHolder?, data: GuideBean, position: Int, size: Int) {
                holder?.imageView?.loadUrl(data.imgUrl?:"")
                holder?.imageView?.setOnClickListener {
                    // Items whose url is null or empty still show an image, but tapping them does
                    // nothing.
                    if (!data.url.isNullOrEmpty()){
                        val intent = Intent(activity, BigImageActivity::class.java)
                        intent.putExtra("path", data.url?:"")
                        activity.startActivity(intent)
                    }

                }
            }
        }
