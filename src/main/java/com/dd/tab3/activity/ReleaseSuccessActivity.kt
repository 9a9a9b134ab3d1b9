/*
 * Shows a confirmation screen after a release, with a tip that has a colored part, an ad banner,
 * and two buttons that open the main route with type 1 or 2. The ad position depends on type,
 * which initView reads from the intent and initData uses. initData therefore gets the requested
 * position only if initView has already run, and otherwise uses the default 1. The banner is built
 * only after the ad data arrives.
 */
package com.dd.tab3.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.R
import com.dd.core.base.BaseActivity
import com.dd.core.entity.ReleaseAdListItem
import com.dd.core.utils.setFastClick
import com.dd.core.utils.setStrokeBackgroundStyle
import com.dd.core.web.BigImageActivity
import com.dd.tab3.R as Tab3R
import com.dd.tab3.databinding.ActivityReleaseSuccessBinding
import com.dd.tab3.viewmodel.ReleaseSuccessViewModel

class ReleaseSuccessActivity :
    BaseActivity<ReleaseSuccessViewModel, ActivityReleaseSuccessBinding>(Tab3R.layout.activity_release_success) {
    /**
     * 1 maps to advert_position_15, 2 to advert_position_14 and any other value to
     * advert_position_16.
     */
    var type: Int = 1
    var imgList: MutableList<String?> = mutableListOf()
    /**
     * Kept the same length and order as imgList, so banner index i refers to list[i].
     */
    var list: MutableList<ReleaseAdListItem> = mutableListOf()

    private fun initBanner() {
        mBinding.banner.setAdapter(ReleaseSuccessBannerAdapter(imgList))
            .setOnBannerListener { _, i ->
                val url: String? = list[i].url
                if (url != null && url.isNotEmpty()) {
                    val intent = Intent(this, BigImageActivity::class.java)
                    intent.putExtra("path", list[i].url)
                    startActivity(intent)
                }
            }
    }

    private fun initListener() {
        mBinding.toHomeTv.setFastClick {
            ARouter.getInstance().build("/app/main")
                .withInt("type", 1)
                .navigation(this)
            // Finishing after navigation keeps this screen off the back stack.
            finish()
        }
        mBinding.comeOnTv.setFastClick {
            ARouter.getInstance().build("/app/main")
                .withInt("type", 2)
                .navigation(this)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        var adPosition =
        if (type == 1) {
            "advert_position_15"
        } else if (type == 2) {
            "advert_position_14"
        } else {
            "advert_position_16"
        }
        showLoading("加载中...")
        viewModel.getAdvData(adPosition) {
            hideLoading()
            // Clearing both lists before refilling keeps them aligned. A null imgUrl is still
            // added, so the positions stay matched.
            list.clear()
            list.addAll(it)
            imgList.clear()
            it.forEach { a ->
                imgList.add(a.imgUrl)
            }
            // Each data callback creates a new adapter from the refilled imgList.
            initBanner()
        }
    }

    override fun initView() {
        super.initView()
        mBinding.toHomeTv.setStrokeBackgroundStyle(
            R.color.transparent, 72f, strokeWidth = 2, strokeColor = R.color.color_2160F6
        )
        setToolbar("发布成功", statusBarFontColor = R.color.transparent)
        val ss = SpannableString("信息专员会在 30分钟 内与您核对信息")
        // Indices 6 up to 12 cover " 30分钟 " with both spaces, so only that part is colored.
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.color_2160F6
                )
            ), 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.tvTip.text = ss
        // Defaults to 1 when the extra is missing.
        type = intent.getIntExtra("type", 1)
        initListener()
    }
}
