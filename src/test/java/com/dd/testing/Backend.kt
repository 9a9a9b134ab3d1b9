package com.dd.testing

import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import unnamed.SpStore

/**
 * The backend replacement for tests: one server for the whole run, started before the app reads
 * its base URL. Call start() from a @BeforeClass.
 */
object Backend {
    val server = StubServer()
    val url: String by lazy { server.start(0).also { System.setProperty("idlefish.baseUrl", it) } }

    fun start() = url

    /** Runs the main looper until condition holds, at most 5 s: the network answers on OkHttp's threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** Logs in through the backend's SMS login, as the app's login screen does, and stores the token. */
    fun login(phone: String): String {
        post("admin/mobile/sms_code/send?phone=$phone&event=sms_code_login", "{}")
        val data = JSONObject(post("admin/login/sms", JSONObject(mapOf("phone" to phone,
            "smsCode" to server.lastSmsCode(phone, "sms_code_login"))).toString())).getJSONObject("data")
        val userId = data.getJSONObject("user_info").getString("userId")
        SpStore.token = "Bearer " + data.getString("access_token")
        SpStore.setAnyValue(userId, "user_id")
        return userId
    }

    private fun post(path: String, json: String): String = OkHttpClient().newCall(
        Request.Builder().url(url + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }
}
