/*
 * A full-screen image viewer: it loads the image named by the path extra into the photo view and
 * closes when the image is tapped.
 */
package com.dd.core.web

import com.dd.core.R
import com.dd.core.base.BaseActivity
import com.dd.core.base.BaseViewModel
import com.dd.core.databinding.ActivityBigImageBinding
import com.dd.core.utils.loadUrl
import com.dd.core.utils.setFastClick
import com.gyf.immersionbar.ImmersionBar

class BigImageActivity : BaseActivity<BaseViewModel, ActivityBigImageBinding>(R.layout.activity_big_image) {

    override fun initView() {
        super.initView()
        // reset() clears earlier bar settings before dark status bar icons are applied.
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarDarkFont(true)
            init()
        }
        val path = intent.getStringExtra("path")
        mBinding.photoView.loadUrl(path ?: "")
        // Tapping anywhere on the image finishes the activity.
        mBinding.photoView.setFastClick {
            finish()
        }
    }
}
