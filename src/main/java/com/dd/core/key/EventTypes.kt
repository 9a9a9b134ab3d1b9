/*
 * Integer event codes kept as constants, numbered from 300 upward, with LOGIN_YES set apart at
 * 400.
 */
package com.dd.core.key

/**
 * The interface declares no members; callers read the constants through the companion as
 * EventTypes.NAME, and since each is const its value is inlined wherever it is used.
 */
interface EventTypes {

    companion object {

        const val DIALOG_EVENT = 300

        //查看图片
        const val SEE_IMG_EVENT = 301
        const val CLOSE_IMG_EVENT = 302
        const val UPDATE_AVATAR_EVENT = 303
        const val LOAD_MORE_DATA = 304
        const val REFRESH_DATA = 305
        const val BANNER_CODE = 306
        const val GOODS_CODE = 307
        const val ADDRESS_CODE = 308
        const val RECYCLER_VIEW = 309
        const val CLICK_ENTERPRISE_NAME = 310
        const val CLICK_HOME_TAB = 311

        //rv
        const val RECYCLER_VIEW_OK = 312

        const val CLICK_GOODS_DETAIL = 313
        const val CLICK_GOODS_DETAIL_GOODS = 314
        const val CLICK_ENTERPRISE_INDUSTRY = 311
        const val CLICK_GOODS_DETAIL_SEARCH = 315
        const val CLICK_GOODS_DETAIL_MSG = 316
        const val CLICK_FLOW_TAG = 317

        const val LOGIN_YES = 400

    }
}
