/*
 * Copies route extras from the launching intent into ReleaseActivity's fields when ARouter injects
 * it. Each read passes the field's current value as the default, and string reads also fall back
 * to it when extras are null, so a missing key keeps the value declared on the activity.
 */
package com.dd.tab3.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReleaseActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReleaseActivity
        substitute.parentId = substitute.intent.extras?.getString(
            "parentId",
            substitute.parentId
        ) ?: substitute.parentId
        substitute.mId =
            substitute.intent.extras?.getString("id", substitute.mId) ?: substitute.mId
        // Int extras are read straight from the intent with the current value as default, so a
        // missing type keeps 1 and a missing flag keeps 0.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
        substitute.categoryName = substitute.intent.extras?.getString(
            "categoryName",
            substitute.categoryName
        ) ?: substitute.categoryName
    }
}
