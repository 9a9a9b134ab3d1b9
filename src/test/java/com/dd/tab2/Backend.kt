package com.dd.tab2

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import unnamed.SpStore
import java.io.File

/** The stub backend for the disposal and release tests, SMS login against it, and waiting for the screens. */
object Backend {
    lateinit var server: StubServer
    private val http = OkHttpClient()
    var token = ""

    /** Starts the server and points the app at it; call before the application is created (@BeforeClass). */
    fun start() {
        server = StubServer()
        System.setProperty("idlefish.baseUrl", server.start(0))
    }

    /** Logs in by SMS as the app does and stores the token where the app reads it. */
    fun login(phone: String = "13800001111") {
        call("POST", "admin/mobile/sms_code/send?phone=$phone&event=sms_code_login", "")
        val code = server.lastSmsCode(phone, "sms_code_login")
        token = "Bearer " + call("POST", "admin/login/sms", """{"phone":"$phone","smsCode":"$code"}""")
            .getAsJsonObject("data")["access_token"].asString
        SpStore.setAnyValue(token, "access_token")
    }

    /** The envelope of a request made with the logged-in token. */
    fun call(method: String, path: String, json: String? = null): JsonObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body).header("Authorization", token).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The connectivity broadcast Android sends on registering for it: the screens load their data on it. */
    fun online() {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
    }

    fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** Clicks a view guarded by setFastClick, which drops a second tap within 500 ms. */
    fun tap(view: View) {
        Thread.sleep(510)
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
        allViews(root).filterIsInstance<NumberPicker>().forEachIndexed { i, p -> p.value = positions.getOrElse(i) { 0 } }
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
