/*
 * Copies the intent's "type", "id", "all_text" and "code" extras into ItemCategoryActivity's
 * matching fields when initView calls ARouter's inject. Each field keeps its current value when
 * the extra is absent.
 */
package com.dd.tab2.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ItemCategoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ItemCategoryActivity = `object` as ItemCategoryActivity
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
        // Missing extras leave the field unchanged, because the null-safe chain falls back to the
        // current value.
        substitute.id = substitute.getIntent().getExtras()
            ?.getString("id", substitute.id) ?: substitute.id
        substitute.mAllText = substitute.getIntent().getExtras()
            ?.getString("all_text", substitute.mAllText) ?: substitute.mAllText
        substitute.mCode = substitute.getIntent().getExtras()
            ?.getString("code", substitute.mCode) ?: substitute.mCode
    }
}
