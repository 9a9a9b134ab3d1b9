/*
 * Hosts SecondHandFragment in frameLayout and passes it the "type" extra, which is 0 if absent.
 */
package com.dd.tab1.activity

import com.dd.core.base.BaseNoActivity
import com.dd.tab1.R
import com.dd.tab1.fragment.SecondHandFragment
import unnamed.ActivityFrameLayoutBinding

/**
 * Des: 二手列表
 */
class SecondHandActivity : BaseNoActivity<ActivityFrameLayoutBinding>(R.layout.activity_frame_layout) {
    
    override fun initView() {
        super.initView()
        val type = intent.getIntExtra("type", 0);
        val instance: SecondHandFragment = SecondHandFragment(type)
        
        // The fragment is added only when the container is empty, so a fragment restored on
        // recreation is not doubled. commitAllowingStateLoss lets the commit go ahead even after
        // state is saved.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.frameLayout, instance)
            
            }.commitAllowingStateLoss()
        }
    }
    
    private fun shareWx() {
    }

    
    
}
