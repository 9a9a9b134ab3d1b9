package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps web links inside the fragment's WebView and hands other schemes (tel:, mailto:, …) to the
 * system.
 */
class WebFragmentClient(private val fragment: WebViewFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") {
            return false
        }
        fragment.activity?.let {
            try {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }
}
