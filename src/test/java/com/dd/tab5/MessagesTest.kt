/*
 * Exercises the message hub fragment, MessageActivity, the per-type message list and the message
 * detail screen against the stub server's message store. Tests log in a fresh phone number, post
 * messages through server.messages.send and open screens either through open(), which also fires
 * the connectivity broadcast, or through hub(), which builds a new Tab4Fragment each time. Because
 * each hub() call makes a new fragment that loads again, a test calls it again after an action to
 * see the updated unread counts. Waits poll with waitFor because answers arrive asynchronously.
 */
package com.dd.tab5

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.exit.ActivityContainer
import com.dd.tab4.Tab4Fragment
import com.dd.tab5.activity.MessageActivity
import com.dd.tab5.activity.MsgInfoActivity
import com.dd.tab5.activity.MsgTypeActivity
import com.dd.testing.Backend
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.server
import com.dd.testing.Backend.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stub.server.MessageApi
import unnamed.FragmentTab4Binding

/** The message hub (tab and screen), the message list and a message's detail, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            Backend.start()
        }
    }

    /**
     * Empties the process-wide LiveDataBus before each test, so events left by an earlier test are
     * not delivered to this test's screens.
     */
    @Before fun clearBus() = LiveDataBus.clear()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens an activity and sends the connectivity broadcast the screens load their data on. */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get().also {
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            // Idling the main looper delivers the queued broadcast before open() returns.
            ShadowLooper.idleMainLooper()
        }

    /**
     * Builds a bare AppCompatActivity as host and registers it in ActivityContainer. It then adds
     * the fragment with commitNow so mBinding exists when it is returned.
     */
    private fun hub(): FragmentTab4Binding {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityContainer.addActivity(host)
        val fragment = Tab4Fragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.mBinding
    }

    /**
     * Returns an empty string for a hidden badge, so a count of zero reads as "".
     */
    private fun TextView.shown() = if (visibility == View.VISIBLE) text.toString() else ""

    private fun RecyclerView.tap(position: Int) {
        // A RecyclerView binds no holders until it has been measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun hubShowsUnreadCountsAndNewestAndOpensTheListOfAType() {
        val logged = hub()
        // Before any login the hub shows the "log in to see messages" text instead of a list.
        assertEquals("登录后查看消息", logged.noMessageTv.text.toString())
        val user = Backend.login("13900000601")
        server.messages.send(user, MessageApi.SUBSCRIPTION, "商机订阅：二手机床", "符合您订阅的新求购")
        val b = hub()
        waitFor { b.rcy.adapter!!.itemCount > 0 }
        // Badges in order system, business, subscription; the sent subscription message makes the
        // third read "2".
        assertEquals(listOf("1", "1", "2"), listOf(b.systemUnReadTv, b.businessUnReadTv, b.subscribeUnReadTv).map { it.shown() })
        // The list holds 4 rows, matching the badge total 1 + 1 + 2.
        assertEquals(4, b.rcy.adapter!!.itemCount)
        assertEquals(View.GONE, b.noDataLl.visibility)
        b.businessTv.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MsgTypeActivity::class.java.name, next.component!!.className)
        // Tapping the business entry starts MsgTypeActivity with type 2.
        assertEquals(2, next.getIntExtra("type", 0))
    }

    @Test
    fun messageScreenHostsTheHub() {
        Backend.login("13900000602")
        val activity = open(MessageActivity::class.java)
        assertEquals("消息", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        val unread = activity.findViewById<TextView>(R.id.systemUnReadTv)
        waitFor { unread.visibility == View.VISIBLE }
        assertEquals("1", unread.text.toString())
    }

    @Test
    fun listMarksReadOnTapAndReadAllAndTheHubCountsDrop() {
        val user = Backend.login("13900000603")
        server.messages.send(user, MessageApi.SYSTEM, "平台服务协议更新", "<p>《用户协议》已更新</p>")
        val activity = open(MsgTypeActivity::class.java) { putExtra("type", 1) }
        assertEquals("系统消息", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rcy)
        waitFor { list.adapter!!.itemCount == 2 }
        list.tap(0)
        // The list opens the detail asynchronously, so the test waits until a start is queued
        // before taking it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(MsgInfoActivity::class.java.name, detail.component!!.className)
        val rows = (list.adapter as unnamed.MessageListAdapter).data
        // Only the tapped message becomes read (read = 1); the welcome message stays unread.
        assertEquals(listOf("平台服务协议更新" to 1, "欢迎来到闲置" to 0), rows.map { it.title to it.read })
        // A fresh hub still counts the one unread system message.
        assertEquals("1", hub().systemUnReadTv.let { tv -> waitFor { tv.visibility == View.VISIBLE }; tv.text.toString() })

        // Taps the read-all icon, then confirms the dialog, and waits until every row in the
        // adapter is marked read.
        activity.findViewById<View>(R.id.rightIv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.dd.core.R.id.confirmTv).performClick()
        waitFor { rows.all { it.read == 1 } }
        val b = hub()
        waitFor { b.rcy.adapter!!.itemCount > 0 }
        // With every system message read, the system badge is hidden, so it reads "". The business
        // and subscription badges still show 1.
        assertEquals(listOf("", "1", "1"), listOf(b.systemUnReadTv, b.businessUnReadTv, b.subscribeUnReadTv).map { it.shown() })
    }

    @Test
    fun aDisconnectAfterTheSecondPageKeepsTheList() {   // it doesn't load the page again
        val user = Backend.login("13900000607")
        repeat(10) { server.messages.send(user, MessageApi.SYSTEM, "通知$it", "第${it}条") }   // and the welcome: 11
        val activity = open(MsgTypeActivity::class.java) { putExtra("type", 1) }
        val list = activity.findViewById<RecyclerView>(R.id.rcy)
        waitFor { list.adapter!!.itemCount == 10 }
        // Calls the load-more handler directly, as the refresh footer would, to fetch page two: 10
        // rows become 11.
        activity.onLoadMore(activity.mBinding.refreshLayout)
        waitFor { list.adapter!!.itemCount == 11 }
        Backend.offline()
        // After going offline, the test waits for pending loads to finish. It then checks that the
        // 11 rows were neither reloaded nor cleared.
        waitFor { Backend.loadsDone(activity) }
        assertEquals(11, list.adapter!!.itemCount)
    }

    @Test
    fun detailShowsHtmlInTheWebViewAndTextInTheLabel() {
        val user = Backend.login("13900000604")
        val html = server.messages.send(user, MessageApi.BUSINESS, "您的发布已通过审核", "<p>发布<b>已上架</b></p>")
        // send returns the new message's id, which is passed as the "msgId" extra.
        val activity = open(MsgInfoActivity::class.java) { putExtra("msgId", html) }
        val title = activity.findViewById<TextView>(R.id.tv_msg_detail_result)
        waitFor { title.text.isNotEmpty() }
        assertEquals("您的发布已通过审核", title.text.toString())
        // The time label must start with a yyyy-MM-dd date and a space.
        assertTrue(activity.findViewById<TextView>(R.id.tv_msg_detail_time).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d .*")))
        // The shadow WebView records the last loadDataWithBaseURL call; its data must contain the
        // HTML body unchanged.
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("<p>发布<b>已上架</b></p>"))

        val text = server.messages.send(user, MessageApi.SYSTEM, "提示", "纯文本内容")
        val plain = open(MsgInfoActivity::class.java) { putExtra("msgId", text) }
        val content = plain.findViewById<TextView>(R.id.contentTv)
        waitFor { content.text.isNotEmpty() }
        assertEquals("纯文本内容", content.text.toString())
        // Plain-text content goes to the label, and the WebView is hidden.
        assertEquals(View.GONE, plain.findViewById<View>(R.id.webView).visibility)

        // An id the server does not know makes the screen toast that the message does not exist.
        open(MsgInfoActivity::class.java) { putExtra("msgId", "999999") }
        waitFor { lastToast() == "消息不存在" }
        assertEquals("消息不存在", lastToast())
    }
}
