/*
 * Hosts one WebView as the fragment's whole view, built in onCreate from the web_url argument that
 * create stores. initWebView makes the view with the fragment's context, applies createWebView's
 * settings, attaches the page client, the chrome client and a JsBridge exposed to page script as
 * Webview, then loads the URL. onCreateView returns that same view, and onDestroy releases it. The
 * fragment should be built with create so the argument bundle exists before onCreate runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dd.core.utils.loge
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.net.URLEncoder

@SuppressLint("UseRequireInsteadOfGet")
class WebViewFragment : Fragment() {
     lateinit var mWebView: WebView
    private var url: String? = null
    private val webViewQueue = ReferenceQueue<WebView>()


    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        // Needs an attached context: without one, the reference holds null and the !! throws.
        mWebView = WeakReference(
            context?.let { WebView(it) }, webViewQueue
        ).get()!!
        mWebView = createWebView(mWebView)
        mWebView.webViewClient = WebFragmentClient(this)
        mWebView.webChromeClient = WebChromeClient()
        activity?.let { activity ->
            JsBridge.create(activity as AppCompatActivity)
                ?.let {
                    mWebView.addJavascriptInterface(it, "Webview")
                }
        }
        //设定背景透明
        mWebView.setBackgroundColor(0)
        // Any URL containing ".doc", which includes ".docx", is sent UTF-8 encoded to an external
        // endpoint that asks for HTML output. Other URLs load directly. A null URL loads nothing.
        url?.let { url->
            if (url.contains(".doc")){
                mWebView.loadUrl("http://www.xdocin.com/xdoc?_func=to&_format=html&_cache=true&_xdoc=" + URLEncoder.encode(url, "UTF-8"))
            }else{
                mWebView.loadUrl(url)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    fun createWebView(webView: WebView): WebView {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true) //浏览器调试
        }
        webView.isHorizontalScrollBarEnabled = false //禁止水平滚动条
        webView.isVerticalScrollBarEnabled = false //禁止垂直滚动条
        webView.setOnLongClickListener { true }
        //清除缓存
        webView.clearCache(true)
        webView.clearHistory()
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true //支持js
        webSettings.setSupportZoom(true) //支持缩放
        //启用内置缩放装置
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        //允许混合模式
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //可以读取文件缓存
        webSettings.allowFileAccess = true
        // Pages loaded from file URLs may not read other file or cross-origin content, although
        // general file access stays on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //不允许从file域去访问其他域内容
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
        }
        webSettings.setAllowContentAccess(true)
        //启用dom储存
        webSettings.domStorageEnabled = true
        //启用地理定位
        webSettings.setGeolocationEnabled(true)
        //允许js弹窗
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //支持自动加载图片
        webSettings.loadsImagesAutomatically = true
        //执行加载图片
        webSettings.blockNetworkImage = false
        //开启插件
        webSettings.pluginState = WebSettings.PluginState.ON
        return webView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments ?: return
        // The key must match the one create writes.
        url = arguments.getString("web_url")
        initWebView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mWebView
    }

    /**
     * Children are removed before destroy; the view must not be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWebView.removeAllViews()
        mWebView.destroy()
    }


    companion object {
        /**
         * Logs the URL and stores it under web_url for onCreate; a null URL still yields a
         * fragment, which shows a blank page.
         */
        fun create(url: String?): WebViewFragment {
            loge("url==="+url)
            val data = Bundle()
            data.putString("web_url", url)
            val fragment = WebViewFragment()
            fragment.arguments = data
            return fragment
        }
    }
}
