/*
 * Drives the splash screen and the main screen against a local test backend that Backend.start()
 * brings up once per class. Each test first clears LiveDataBus so that values posted in an earlier
 * test cannot reach a fresh activity. Steps that depend on the network are awaited with waitUntil
 * on a visible result, while timed steps such as the advert countdown are pushed forward with
 * ShadowLooper in virtual time. Started activities are read from the shadow's queue of started
 * intents, and each read consumes the intent it returns.
 */
package com.dd.idlefish

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.boge.update.net.DownLoadService
import com.dd.core.app.GlobalConfig
import com.dd.core.event.LiveDataBus
import com.dd.core.web.WebActivity
import com.dd.idlefish.splash.SplashActivity
import com.dd.tab1.Tab1Fragment
import com.dd.tab2.Tab2Fragment
import com.dd.tab4.Tab4Fragment
import com.dd.tab5.Tab5Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.dd.testing.Backend
import com.dd.testing.Backend.waitUntil
import unnamed.SpStore
import java.io.File
import java.util.concurrent.TimeUnit

/** The splash screen's first run (consent, guide) and later runs (advert with countdown). */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() {
            Backend.start()
        }

        /**
         * ShadowDialog keeps the most recently shown dialog. Before any dialog is shown this can
         * be null, so the waits use safe calls.
         */
        fun consentDialog() = ShadowDialog.getLatestDialog()
    }

    @Before fun clearBus() = LiveDataBus.clear()

    private fun launchSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Returns null when no activity was started since the last read.
     */
    private fun nextStarted(activity: SplashActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstRunAgreeShowsTheGuideWhoseLastPageEntersTheMainScreen() {
        val splash = launchSplash()
        waitUntil("the consent dialog") { consentDialog()?.isShowing == true }
        val content = consentDialog().findViewById<TextView>(com.dd.core.R.id.tv_dialog_content)
        // The consent text carries clickable spans. The test expects the last one to open the
        // privacy policy page, and checks that against Backend.url just below.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        links.last().onClick(content)
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals(Backend.url + "pages/privacy-policy", web.getStringExtra("link_url"))

        // Confirming has to store "is_no_first" before the guide shows. The later-run tests set
        // this flag by hand to skip the consent step.
        consentDialog().findViewById<View>(com.dd.core.R.id.tv_dialog_confirm).performClick()
        assertTrue(SpStore.getBoolean("is_no_first"))
        val banner = splash.mBinding.banner
        waitUntil("the guide") { banner.visibility == View.VISIBLE }
        assertEquals(3, banner.realCount)
        banner.setCurrentItem(3, false)
        var enter: View? = null
        waitUntil("the enter button") {
            val found = ArrayList<View>()
            banner.findViewsWithText(found, "立即体验", View.FIND_VIEWS_WITH_TEXT)
            // findViewsWithText also returns views that are not on screen, so only a view whose
            // isShown is true counts as the button to press.
            enter = found.firstOrNull { it.isShown }
            enter != null
        }
        // enter is a captured var, so Kotlin cannot smart-cast it here and !! is required.
        enter!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstRunDeclineClosesAndAsksAgainNextTime() {
        val splash = launchSplash()
        waitUntil("the consent dialog") { consentDialog()?.isShowing == true }
        consentDialog().findViewById<View>(com.dd.core.R.id.tv_dialog_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(SpStore.getBoolean("is_no_first"))

        // The reference to the first dialog lets the wait below tell the second launch's dialog
        // apart from the one left over from the declined run.
        val first = consentDialog()
        launchSplash()
        waitUntil("the consent dialog again") { consentDialog() !== first && consentDialog()?.isShowing == true }
    }

    @Test
    fun firstRunWithoutTheServerOffersARetryThatAsksForConsent() {
        // The first request has to fail so the splash offers a retry. Backend.url is restored
        // before the retry is tapped, so the second attempt reaches the server.
        GlobalConfig.instance.withBaseUrl("http://127.0.0.1:9/")   // nothing listens there
        val splash = launchSplash()
        fun retry() = consentDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(com.dd.core.R.id.confirmTv)
        waitUntil("the retry") { retry()?.text?.toString() == "重试" }
        GlobalConfig.instance.withBaseUrl(Backend.url)
        Backend.tap(retry()!!)
        // The consent dialog is recognised by its confirm view, because the retry dialog stays the
        // latest dialog until a new one replaces it.
        waitUntil("the consent dialog") { consentDialog()?.findViewById<View>(com.dd.core.R.id.tv_dialog_confirm) != null && consentDialog().isShowing }
        // After a successful retry the splash stays open and waits for consent.
        assertFalse(splash.isFinishing)
    }

    @Test
    fun laterRunShowsTheAdvertAndItsCountdownEntersTheMainScreen() {
        SpStore.setAnyValue(true, "is_no_first")
        val splash = launchSplash()
        waitUntil("the advert") { splash.mBinding.layoutTop.visibility == View.VISIBLE }
        assertEquals("跳过 3s", splash.mBinding.tvPass.text.toString())
        // One second of virtual time takes the label from "跳过 3s" to "跳过 2s". The further three
        // seconds (four in all) pass the end of the countdown, and the splash then starts
        // MainActivity and finishes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("跳过 2s", splash.mBinding.tvPass.text.toString())
        assertFalse(splash.isFinishing)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterRunSkipEntersTheMainScreenAtOnce() {
        SpStore.setAnyValue(true, "is_no_first")
        val splash = launchSplash()
        waitUntil("the advert") { splash.mBinding.layoutTop.visibility == View.VISIBLE }
        splash.mBinding.tvPass.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
        // The countdown's end is idled past after the skip. nextStarted returns null because the
        // skip's start was already consumed, so this proves no second MainActivity was started.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(null, nextStarted(splash))
    }
}

/** The main screen's tabs, its publish chooser and the update offer. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() {
            Backend.start()
        }
    }

    @Before fun clearBus() = LiveDataBus.clear()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun allowLocation() = shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Picks, among all shown dialogs, the last one that holds tv_update_confirm. It is null until
     * the backend's version answer brings up the offer.
     */
    private fun update() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.tv_update_confirm) != null }

    /**
     * The shown tab is the one visible fragment in the fragment_ll container. single fails if none
     * or several are visible.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.fragment_ll }

    /**
     * Tabs are addressed by child index in pageNavigationView. Index 2 is the middle tab, which
     * opens the publish chooser instead of switching the page.
     */
    private fun MainActivity.tap(tab: Int) {
        mBinding.pageNavigationView.getChildAt(tab).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Opens the chooser through the middle tab, then clicks the given view id inside the latest
     * dialog.
     */
    private fun MainActivity.release(choice: Int) {
        tap(2)
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun tabsSwitchPagesAndTheMiddleTabOpensThePublishChoices() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the update offer") { update() != null }
        update()!!.findViewById<View>(R.id.tv_update_cancel).performClick()   // 下次再说
        assertTrue(main.shown() is Tab1Fragment)
        main.tap(4)
        assertTrue(main.shown() is Tab5Fragment)
        // iiv is hidden on tab index 4 and visible again on tab 0.
        assertEquals(View.GONE, main.mBinding.iiv.visibility)
        main.tap(3)
        assertTrue(main.shown() is Tab4Fragment)
        main.tap(0)
        assertEquals(View.VISIBLE, main.mBinding.iiv.visibility)

        // The buy choice starts CategoryActivity with type 2 and leaves Tab1 shown. The close
        // choice starts nothing, and the disposal choice switches to Tab2.
        main.release(R.id.tv_release_buy)
        assertTrue(main.shown() is Tab1Fragment)
        val category = shadowOf(main).nextStartedActivity
        assertEquals("com.dd.tab2.activity.CategoryActivity", category.component?.className)
        assertEquals(2, category.getIntExtra("type", 0))
        main.release(R.id.iv_release_close)
        assertTrue(main.shown() is Tab1Fragment)
        assertEquals(null, shadowOf(main).nextStartedActivity)
        main.release(R.id.tv_release_disposal)
        assertTrue(main.shown() is Tab2Fragment)

        // Posting 4 on this bus key switches to the fifth tab, just as tapping it would.
        LiveDataBus.register("CHANGE_HOME_FRAGMENT").value = 4
        ShadowLooper.idleMainLooper()
        assertTrue(main.shown() is Tab5Fragment)
    }

    @Test
    fun anOlderInstallIsOfferedTheNewVersionAndDownloadsItsApk() {
        // Binding with this intent returns the binder of a real DownLoadService set up by
        // Robolectric, so the download actually runs in the test.
        val intent = Intent(app, DownLoadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component,
            Robolectric.setupService(DownLoadService::class.java).onBind(intent))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the update offer") { update() != null }
        val dialog = update()!!
        assertEquals("新版本v1.1.0", dialog.findViewById<TextView>(R.id.title).text.toString())
        dialog.findViewById<View>(R.id.tv_update_confirm).performClick()
        var install: Intent? = null
        waitUntil("the install request") {
            install = shadowOf(main).nextStartedActivity
            install != null
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The install intent points at the downloaded file. Its length must equal the 300 KiB
        // (307200 bytes) the backend serves.
        assertEquals(300 * 1024L, File(install!!.data!!.path!!).length())
    }
}
