package com.dd.tab1

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.utils.exit.ActivityContainer
import com.dd.testing.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stub.server.StubServer
import unnamed.SpStore

/** A fresh stub backend for each home-tab test class, SMS login against it, and hosting screens. */
object Tab1Backend {
    lateinit var server: StubServer
    private val http = OkHttpClient()
    var token = ""

    /** Starts the server and points the app at it; call before the application is created (@BeforeClass). */
    fun start() {
        server = StubServer()
        System.setProperty("idlefish.baseUrl", server.start(0))
    }

    /** Logs in by SMS as the app does and stores the token and user id where the app reads them. */
    fun login(phone: String = "13900002222") {
        call("POST", "admin/mobile/sms_code/send?phone=$phone&event=sms_code_login", "")
        val data = call("POST", "admin/login/sms", """{"phone":"$phone","smsCode":"${server.lastSmsCode(phone, "sms_code_login")}"}""")
            .getAsJsonObject("data")
        token = "Bearer " + data["access_token"].asString
        SpStore.setAnyValue(token, "access_token")
        SpStore.setAnyValue(data.getAsJsonObject("user_info")["userId"].asString, "user_id")
    }

    /** The envelope of a request made with the logged-in token. */
    fun call(method: String, path: String, json: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .method(method, json?.toRequestBody("application/json".toMediaType())).header("Authorization", token).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get().also { Backend.online() }

    /** A page of the main screen, hosted in a plain activity. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityContainer.addActivity(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Backend.online()
        return fragment
    }

    /** The pop-up window shown last. */
    fun popup(): android.widget.PopupWindow? = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** Lays a list out and clicks its row at position. */
    fun clickRow(list: RecyclerView, position: Int) {
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }
}
