/*
 * Channel names and parameter keys are grouped as compile-time constants in an interface companion
 * object, so callers read them as LiveKeys.NAME without an instance; one key is an Int and two
 * hold user-facing permission prompt text.
 */
package com.dd.core.key

/**
 * 通道名称以及参数key
 */
interface LiveKeys {
    companion object {
        const val LOGIN = "login"

        const val START_ACTIVITY = "start_activity"

        /**
         * This key is an Int while the others are strings, and it shares its name with the string
         * route RouterKeys.TO_GOODS_DETAIL.
         */
        const val TO_GOODS_DETAIL = 201

        const val GOODS_DATA = "goods_data"

        const val user_id = "user_id"

        /**
         * 切换首页Fragment
         */
        const val CHANGE_HOME_FRAGMENT = "CHANGE_HOME_FRAGMENT"

        const val CALL_PHONE_TEXT = "拨打电话需要您同意拨打电话权限，是否继续？"

        const val ALBUM_OR_CAMERA_TEXT = "本程序需要访问您的相册或拍照功能来获取您将要上传的数据，是否继续？"

        /**
         * This key differs from user_id, so a value stored under one key is not found under the
         * other.
         */
        const val userId = "userId"
        /**
         * 首页列表模式切换
         */
        const val CHANGE_HOME_LIST_MODE = "CHANGE_HOME_LIST_MODE"

        /**
         * 定位坐标
         */
        const val LOCATION_DATA = "LOCATION_DATA"

        const val COMMENT_RELEASE = "comment_release"

        const val COMMENT_DELETE = "comment_delete"
    }
}
