package com.dd.testing

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import unnamed.SpStore

/**
 * The backend replacement for tests: one server for the whole run, started before the app reads
 * its base URL. Call start() from a @BeforeClass.
 */
object Backend {
    val server = StubServer()
    private val http = OkHttpClient()
    var token = ""
    val url: String by lazy { server.start(0) }

    /** Points the app at this server, also after another test class pointed it at its own. */
    fun start() = url.also {
        System.setProperty("idlefish.baseUrl", it)
        System.setProperty("idlefish.enterpriseUrl", it + "api/admin/yidun/company/getBasicAddressInfoExt")
    }

    /** Runs the main looper until condition holds, at most 500 rounds: the network answers on OkHttp's threads. */
    fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    /** Whether every coroutine the screen launched (its loads) has ended. */
    fun loadsDone(screen: LifecycleOwner) = screen.lifecycleScope.coroutineContext.job.children.none { it.isActive }

    fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** Logs in through the backend's SMS login, as the app's login screen does, and stores the token. */
    fun login(phone: String = "13800001111"): String {
        post("admin/mobile/sms_code/send?phone=$phone&event=sms_code_login", "{}")
        val data = JSONObject(post("admin/login/sms", JSONObject(mapOf("phone" to phone,
            "smsCode" to server.lastSmsCode(phone, "sms_code_login"))).toString())).getJSONObject("data")
        val userId = data.getJSONObject("user_info").getString("userId")
        token = "Bearer " + data.getString("access_token")
        SpStore.token = token
        SpStore.setAnyValue(userId, "user_id")
        return userId
    }

    private fun post(path: String, json: String): String = http.newCall(
        Request.Builder().url(url + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /** The envelope of a request made with the logged-in token. */
    fun call(method: String, path: String, json: String? = null): JsonObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(url + path).method(method, body).header("Authorization", token).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        var done = false
        waitFor { condition().also { done = it } }
        if (!done) fail("timed out waiting for $what")
    }

    /** The connectivity broadcast Android sends on registering for it: the screens load their data on it. */
    fun online() {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
    }

    /** The same broadcast with mobile and Wi-Fi both down, as a lost connection sends it. */
    fun offline() {
        val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        for (type in listOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI))
            network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED))
        online()
    }

    /** Clicks a view guarded by setFastClick, which drops a second tap within 500 ms. */
    fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun png(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Every view of a tree. */
    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    fun viewWithText(root: View, text: String): TextView = allViews(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    /** Picks these positions in the latest option picker and confirms. */
    fun pick(vararg positions: Int) {
        val root = latestDialog().window!!.decorView
        allViews(root).filterIsInstance<WheelView>().forEachIndexed { i, w -> (w.getChildAt(0) as ViewGroup).getChildAt(positions.getOrElse(i) { 0 }).performClick() }
        viewWithText(root, "确定").performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Lays out a list and clicks its row at position. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }
}
