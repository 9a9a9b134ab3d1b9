/*
 * Runs the shared web screens under Robolectric and checks what each one takes from its launching
 * Intent: the web page activity with its single WebViewFragment, the big image viewer and the
 * rich-text page. Each test builds its activity with setup(), so the activity is created, started
 * and resumed before the assertions read its views.
 */
package com.dd.core.web

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dd.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.WebViewFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun webPageOpensTheLinkInItsWebView() {
        // The link never has to answer, because the shadow WebView only records the last URL it
        // was given, and the test checks that record.
        val url = "http://127.0.0.1:9/agreement"
        val activity = Robolectric.buildActivity(WebActivity::class.java,
            Intent(context, WebActivity::class.java).putExtra("link_url", url)).setup().get()
        // single() fails if the activity holds no WebViewFragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals(url, shadowOf(fragment.mWebView).lastLoadedUrl)
        assertTrue(fragment.mWebView.settings.javaScriptEnabled)
    }

    @Test
    fun imageViewerShowsThePictureAndCloseOnTap() {
        // A real 40x30 PNG is written to the cache directory so the viewer decodes an actual file
        // named by the "path" extra.
        val file = File(context.cacheDir, "picture.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(BigImageActivity::class.java,
            Intent(context, BigImageActivity::class.java).putExtra("path", file.path)).setup().get()
        val photo = activity.findViewById<ImageView>(R.id.photoView)
        // The picture arrives asynchronously, so this polls up to 50 times with 20 ms sleeps
        // (about one second in all), draining the main looper each time so a posted result can
        // reach the view.
        for (i in 0 until 50) {
            if (photo.drawable != null) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertNotNull(photo.drawable)
        photo.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun richTextShowsTitleAndRendersHtml() {
        val activity = Robolectric.buildActivity(RichTextWebView::class.java,
            Intent(context, RichTextWebView::class.java).putExtra("title", "用户协议")
                .putExtra("content", "<p>条款</p>").putExtra("type", 0)).setup().get()
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        val data = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        // Containment is checked because the loaded data wraps the "content" extra between body
        // tags inside a larger document.
        assertTrue(data.data.contains("<body><p>条款</p></body>"))
    }
}
