/*
 * Hosts Tab5Fragment in a bare AppCompatActivity and checks it logged out, logged in and after a
 * failed request. mine() builds the host and attaches the fragment synchronously; open() taps a
 * view and reads back the screen the tap started from the application's shadow. A test that needs
 * a user calls Backend.login before mine(), so the fragment reads the token when it starts, and
 * LiveDataBus is emptied before each test.
 */
package com.dd.tab5

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.dd.core.app.GlobalConfig
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.exit.ActivityContainer
import com.dd.tab5.activity.ElsePhoneLoginActivity
import com.dd.tab5.activity.MessageActivity
import com.dd.tab5.activity.MyStoreActivity
import com.dd.tab5.activity.SettingsActivity
import com.dd.testing.Backend
import com.dd.testing.Backend.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.FragmentTab5Binding
import unnamed.SpStore

/** The "我的" page, logged out (login entry) and logged in (profile, counts, entries), against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class Tab5FragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            Backend.start()
        }
    }

    @Before fun clearBus() = LiveDataBus.clear()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * JVerificationInterface is initialised before the fragment is attached, because the fragment
     * runs a pre-login check when it starts.
     */
    private fun mine(): FragmentTab5Binding {
        JVerificationInterface.init(app) { _, _ -> }   // as the splash screen does
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityContainer.addActivity(host)
        val fragment = Tab5Fragment()
        // commitNow creates the fragment's view before returning, so mBinding is ready for the
        // caller.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.mBinding
    }

    /** Taps a view (setFastClick lets a view's first tap through at once) and returns the screen it started. */
    private fun open(view: View): String? {
        view.performClick()
        // peek waits without consuming the started intent; next then consumes it, so a later
        // open() sees only the screen its own tap started.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun loggedOutTheLoginEntryLeadsThroughTheNoSimDialogToSmsLogin() {
        val b = mine()
        assertEquals("去登录", b.nickNameTv.text.toString())
        b.nickNameTv.performClick()
        waitFor { ShadowDialog.getShownDialogs().size >= 2 }   // the start's pre-login check, then the tap's login
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("未检测到SIM卡或网络环境差,去手机号码登录？", dialog.findViewById<TextView>(com.dd.core.R.id.contentTv).text.toString())
        // Confirming the no-SIM dialog leads to the SMS login screen.
        assertEquals(ElsePhoneLoginActivity::class.java.name, open(dialog.findViewById(com.dd.core.R.id.confirmTv)))
    }

    @Test
    fun loggedInItShowsTheProfileAndOpensItsScreensUntilLogout() {
        Backend.login("13900000605")
        val b = mine()
        // The nickname comes from the server for this account.
        waitFor { b.nickNameTv.text.toString() == "用户0605" }
        assertEquals("用户0605", b.nickNameTv.text.toString())
        waitFor { listOf(b.attention, b.footprint, b.collect).map { it.text.toString() } == listOf("1", "12", "3") }   // mine.json's seed
        assertEquals(MessageActivity::class.java.name, open(b.rightIv))
        assertEquals(SettingsActivity::class.java.name, open(b.settingsIv))
        assertEquals(MyStoreActivity::class.java.name, open(b.shopLl))   // no approved certification yet

        // Posting "logout" on UserInfoUpdate resets the header straight away, so the next check
        // needs no wait.
        LiveDataBus.register("UserInfoUpdate").value = "logout"
        assertEquals("去登录", b.nickNameTv.text.toString())
    }

    @Test
    fun aNetworkErrorKeepsTheUsersToken() {   // only a refused login (401) replaces it
        Backend.login("13900000606")
        GlobalConfig.instance.withBaseUrl("http://127.0.0.1:1/")   // a closed port: the details request can't connect
        try {
            mine()
            // waitUntil names what it waits for, so a timeout says which step failed.
            Backend.waitUntil("the failure toast") { Backend.lastToast() == "网络不给力，请稍候重试！" }
            assertEquals(Backend.token, SpStore.getToken())   // still "Bearer ..."
        } finally {
            // The base URL is shared configuration, so it is restored even if the test fails, and
            // later tests reach the Backend again.
            GlobalConfig.instance.withBaseUrl(Backend.url)
        }
    }
}
