/*
 * Hosts a WebViewFragment for the link_url extra in frame_layout, below a status bar view.
 */
package com.dd.core.web

import com.dd.core.R
import com.dd.core.base.BaseNoActivity
import com.dd.core.databinding.ActivityWebBinding
import unnamed.WebViewFragment

class WebActivity : BaseNoActivity<ActivityWebBinding>(R.layout.activity_web){

    override fun initView() {
        super.initView()
        setStatusBar(mBinding.statusBar)
        val url = intent.getStringExtra("link_url")
        // If a fragment is already in the container, for example one restored after recreation, no
        // second copy is added.
        if (supportFragmentManager.findFragmentById(R.id.frame_layout) != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.frame_layout, WebViewFragment.create(url))
        // commitAllowingStateLoss does not throw if the state is already saved, but the
        // transaction may then be lost.
        transaction.commitAllowingStateLoss()
    }
}
