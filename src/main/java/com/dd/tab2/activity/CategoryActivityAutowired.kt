package com.dd.tab2.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills CategoryActivity's routed extra, as the router's compiler would: type keeps 1 when it is missing.
 */
class `CategoryActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CategoryActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
