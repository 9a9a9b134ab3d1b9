/*
 * Sets FastReleaseActivity.parentId from the launching intent's "parentId" extra when
 * ARouter.inject is called on the activity. It keeps the current value when the intent has no
 * extras or the key is absent.
 */
package com.dd.tab3.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FastReleaseActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: FastReleaseActivity = `object` as FastReleaseActivity
        substitute.parentId = substitute.getIntent().getExtras().let { if (it == null) substitute.parentId else it.getString("parentId", substitute.parentId) }
    }
}
