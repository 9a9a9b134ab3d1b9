package com.dd.tab5.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dd.core.base.BaseNoActivity
import com.dd.tab4.Tab4Fragment
import com.dd.tab5.R
import unnamed.ActivityMessageBinding

/** The message hub as a screen (from the home and "我的" pages): the "消息·订阅" tab's fragment under a title bar. */
@Route(path = "/tab5/msg")
class MessageActivity : BaseNoActivity<ActivityMessageBinding>(R.layout.activity_message) {
    override fun initView() {
        super.initView()
        setToolbar("消息")
        if (supportFragmentManager.findFragmentById(R.id.hubContainer) == null)
            supportFragmentManager.beginTransaction().add(R.id.hubContainer, Tab4Fragment()).commit()
    }
}
