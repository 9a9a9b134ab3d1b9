/*
 * Route path strings are grouped as constants in an interface companion object and read as
 * RouterKeys.NAME; each path begins with a slash and a group segment such as app or tab1 through
 * tab5, followed by a page segment.
 */
package com.dd.core.key

/**
 * 跳转地址
 */
interface RouterKeys {
    companion object {
        //商品详情
        const val TO_GOODS_DETAIL = "/tab1/goods/detail"

        /**
         * 发布分类
         */
        const val TO_CATEGORY = "/tab2/category"
        //业务订阅
        const val TO_BUSINESS_SUBSCRIBE = "/tab5/business_subscribe"
        //其他手机号登录
        const val TO_ELSE_PHONE_LOGIN = "/tab5/else_phone_login"
        const val TO_HOME = "/app/main"
        /**
         * 问题分析
         */
        const val TO_QUESTION_ANALYSIS = "/tab5/about_app"

        /**
         * 闪电发布
         */
        const val TO_FAST_RELEASE = "/tab3/fast_release"

        const val TO_MSG_PAGE = "/tab5/msg"

        const val TO_MSG_INFO = "/tab5/msg_info"

        const val TO_ITEM_CATEGORY = "/tab2/item_category"

        /**
         * 消息类型
         */
        const val TO_MESSAGE_TYPE = "/tab5/msg_type"

        /**
         * 商家主页
         */
        const val TO_STORE_DETAIL = "/tab5/store"
        /**
         * 发布信息
         */
        const val TO_RELEASE = "/tab3/release"
    }
}
