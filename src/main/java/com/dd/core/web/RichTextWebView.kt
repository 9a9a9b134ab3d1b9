/*
 * Shows either an HTML fragment or a web page, chosen by the type extra. A type of 0 wraps the
 * content extra in a page with a mobile viewport and full-width media, and any other value loads
 * content as a URL. The title extra is shortened for the toolbar, and the WebView is configured by
 * initWebView before anything loads. SSL certificate errors cancel the load.
 */
package com.dd.core.web

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dd.core.R
import com.dd.core.base.BaseActivity
import com.dd.core.base.BaseViewModel
import unnamed.ActivityRichTextWebViewBinding

class RichTextWebView : BaseActivity<BaseViewModel, ActivityRichTextWebViewBinding>(R.layout.activity_rich_text_web_view){
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        // A missing type extra defaults to 0, which means HTML mode.
        val type = intent.getIntExtra("type",0)
        var title = intent.getStringExtra("title")
        if(null == title){
            title = ""
        }
        // A 12-character title such as "ABCDEFGHIJKL" becomes "ABCDEFGHIJ...", which is 10
        // characters plus an ellipsis.
        if(title.length>10){
            title = title.substring(0,10)+"..."
        }
        setToolbar(title,false)
        var content = intent.getStringExtra("content")
        // With no content, the method returns after setting the toolbar, and the WebView is
        // neither configured nor loaded.
        if(content==null||content.isEmpty()){
            return;
        }
        // The settings must be applied before loading, or the first page renders without them.
        initWebView()
        if(type==0) {
            mBinding.webView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);
        }else{
            mBinding.webView.loadUrl(content)
        }

    }

    /**
     * The viewport locks the width to the device and turns off user scaling. The CSS stretches
     * images and videos to the full width, and height auto keeps their aspect ratio.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head = "<head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style >img{max-width: 100%; width:100%; height:auto;}" +
                "video{max-width: 100%; width:100%; height:auto;}" +
                "</style>" +
                "</head>";
        return "<html>$head<body>$bodyHTML</body></html>";
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){
        mBinding.webView.run {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.blockNetworkImage = false
            isHorizontalScrollBarEnabled = false
            // Compatibility mode lets HTTPS pages load some HTTP resources, such as images, but
            // not HTTP scripts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //https页面可加载http图片等资源，不加载http脚本
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // TEXT_AUTOSIZING resizes text for readability on KitKat and later, while older
            // versions use NORMAL layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            } else {
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            settings.loadsImagesAutomatically = true
            // Installing this client makes SSL errors go to onReceivedSslError below.
            webViewClient = RichTextWebViewClient()
        }
    }
    class RichTextWebViewClient: WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }


        /**
         * Cancelling the handler stops the page from loading when its certificate is rejected,
         * instead of proceeding.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书错误时取消加载
            handler?.cancel()
        }
    }

}
