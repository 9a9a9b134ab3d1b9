package com.dd.tab5

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dd.testing.Backend
import com.google.gson.JsonElement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Screen helpers for the "mine" list, shop and subscription tests, on com.dd.testing.Backend. */
object ListsUi {
    /** The controller of the screen opened last (to pause and resume it). */
    lateinit var last: ActivityController<*>

    /** Opens the screen and sends the connectivity broadcast on which BaseActivity loads its data. */
    fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).also { last = it }.setup().get().also { Backend.online() }
    }

    /** Confirms the HintDialog shown last. */
    fun confirm() = Backend.tap(Backend.latestDialog().findViewById<TextView>(com.dd.core.R.id.confirmTv))

    fun dialogText(): String? = Backend.latestDialog().findViewById<TextView>(com.dd.core.R.id.contentTv)?.text?.toString()

    /** The laid-out row at position. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** The activity a started last, or null. */
    fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /** The data of a GET as the logged-in user. */
    fun get(path: String): JsonElement = Backend.call("GET", path)["data"]
}
