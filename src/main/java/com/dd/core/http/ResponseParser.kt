package com.dd.core.http

import com.dd.core.key.LibKeys
import com.dd.core.utils.HintDialog
import com.dd.core.utils.exit.ActivityContainer
import com.dd.core.utils.loge
import rxhttp.wrapper.exception.ParseException
import com.alibaba.android.arouter.launcher.ARouter
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.convertTo
import java.lang.reflect.Type

open class ResponseParser<T> : Parser<T> {

    constructor() : super()

    constructor(type: Type) : super(type)

    override fun onParse(response: okhttp3.Response): T {
        // Passing types lets the wrapper's data field be read as T rather than an untyped value.
        val data: Response<T> = response.convertTo(Response::class, *types)
        val t = data.data
        // Treats a non-zero code or a missing data field as failure, even when the code is 0.
        if (data.code != 0 || t == null) {
            loge("---${data.msg}---")
            // Session expiry is detected only by this exact message text; the dialog is shown and
            // the parse still fails.
            if ((data.msg != null) && (data.msg == "用户凭证已过期")) {
                // Session expired: ask the user to log in again
                HintDialog.getInstance().show(ActivityContainer.topActivity!!, "登录失效，是否重新登录?") {
                    ARouter.getInstance().build("/tab5/else_phone_login").withInt(LibKeys.TYPE, 1)
                            .navigation(ActivityContainer.topActivity)
                }
                throw ParseException(data.code.toString(), data.msg, response)
            } else {
                // The numeric code is passed as a string to ParseException.
                throw ParseException(data.code.toString(), data.msg, response)
            }
        }
        return t!!
    }
}
