/*
 * String constants used as keys and as fixed identifiers.
 */
package com.dd.core.key

interface LibKeys {

    companion object {
        const val TITLE: String = "title"
        const val CONTENT: String = "content"

        //参数
        const val IMAGE = "image"


        const val LINK_URL = "link_url"
        const val WEB_URL = "web_url"

        /**
         * ResponseParser passes this key with the value 1 to the login route it opens when the
         * session has expired.
         */
        const val TYPE = "type"

        const val scope = "AI-ROBOT-PATIENT"
        const val appId = "YOUR_APP_ID"
        const val client_id = "YOUR_CLIENT_ID"
        const val grant_type = "client_credentials"
        const val client_secret = "YOUR_CLIENT_SECRET"

        const val mcuVersionId = "5f85566b25ae97271f61af10"


        const val weChatAppId = "YOUR_WECHAT_APP_ID"
        const val weChatPayAppId = "YOUR_WECHAT_PAY_APP_ID"
    }
}
