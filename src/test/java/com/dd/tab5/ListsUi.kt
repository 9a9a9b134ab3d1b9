package com.dd.tab5

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dd.testing.Backend
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows
import unnamed.SpStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Screen helpers for the "mine" list, shop and subscription tests (the backend is com.dd.testing.Backend). */
object ListsUi {
    /** The controller of the screen opened last (to pause and resume it). */
    lateinit var last: ActivityController<*>

    /** Opens the screen and sends the connectivity broadcast on which BaseActivity loads its data. */
    fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).also { last = it }.setup().get().also {
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            ShadowLooper.idleMainLooper()
        }
    }

    /** Taps a view guarded by setFastClick (one tap per 500 ms). */
    fun tap(view: View) {
        Thread.sleep(510)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Confirms the HintDialog shown last. */
    fun confirm() = tap(ShadowDialog.getLatestDialog().findViewById<TextView>(com.dd.core.R.id.confirmTv))

    fun dialogText(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(com.dd.core.R.id.contentTv).text.toString()

    /** The laid-out row at position. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The activity started last by a, or null. */
    fun started(a: Activity): Intent? = Shadows.shadowOf(a).nextStartedActivity

    /** A request to the backend as the logged-in user: the envelope's data. */
    fun call(method: String, path: String, json: String? = null): JsonElement = OkHttpClient().newCall(
        Request.Builder().url(Backend.url + path).header("Authorization", SpStore.token)
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()
}
