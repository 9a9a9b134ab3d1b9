/*
 * Copies the "type" int extra of a MainActivity's intent into its pageType field during ARouter
 * injection.
 */
package com.dd.idlefish

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val mainActivity: MainActivity = target as MainActivity
        // The current pageType is the default, so an intent without the extra leaves it unchanged.
        mainActivity.pageType = mainActivity.intent.getIntExtra("type", mainActivity.pageType)
    }
}
