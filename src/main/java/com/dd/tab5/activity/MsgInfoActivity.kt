/*
 * Shows the detail of one message, which it fetches by the msgId intent extra. initView sets the
 * toolbar, reads the type extra and sets up the WebView. initData then loads the message and
 * passes the parsed bean to MsgDetailCollector. The collector fills in the title and time, then
 * shows the content either as HTML in the WebView or as plain text. isRichText makes that choice,
 * and getHtmlData wraps HTML content in a page that fits media to the screen width.
 */
package com.dd.tab5.activity

import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.dd.core.base.BaseNoActivity
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.tab5.R
import com.dd.tab5.entity.MsgDetailBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.MsgBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import rxhttp.wrapper.param.RxHttp
import unnamed.msg
import com.rxlife.coroutine.rxLifeScope
import java.util.regex.Matcher
import java.util.regex.Pattern

@Route(path = "/tab5/msg_info")
class MsgInfoActivity : BaseNoActivity<MsgBaseBinding>(R.layout.activity_msg_info) {

    var msgType = 0


    /**
     * Joins a fixed head and closing tags around the body without escaping, so the body goes in as
     * raw HTML; the viewport turns off user scaling and the style makes img and video elements
     * full width with proportional height.
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style >img{max-width: 100%; width:100%; height:auto;}video{max-width: 100%; width:100%; height:auto;}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    private fun initWebView() {
        mBinding.webView.settings.javaScriptEnabled = true
        //支持缩放
        mBinding.webView.settings.setSupportZoom(true)
        //启用内置缩放装置
        mBinding.webView.settings.builtInZoomControls = true
        //隐藏原生的缩放控件
        mBinding.webView.settings.displayZoomControls = false
        // 自适应
        mBinding.webView.settings.useWideViewPort = true
        //开启DOM storage API功能
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.loadWithOverviewMode = true
        //不禁止加载图片
        mBinding.webView.settings.blockNetworkImage = false
        // 允许 HTTPS 页面加载 HTTP 图片等资源，不加载 HTTP 脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //表示支持自动适配
            mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        mBinding.webView.settings.loadsImagesAutomatically = true
        // Sends SSL certificate failures to SslWebViewClient, which cancels them rather than
        // proceeding.
        mBinding.webView.webViewClient = SslWebViewClient()
    }


    class SslWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书无效时不继续加载
            handler?.cancel()
        }
    }

    override fun initData() {
        super.initData()
        val msgId = intent.getStringExtra("msgId")
        rxLifeScope.launch {
            // If the msgId extra is absent, the string template puts the text "null" into the
            // request path.
            val rd = RxHttp.get("admin/appusermessage/$msgId")
                .toParser(object : ResponseParser<MsgDetailBean>() {})
            // Wrapping the single awaited result in a flow lets catch turn any request or parse
            // failure into a toast, so the collector only receives a successfully parsed bean.
            flow { emit(rd.await()) }.catch { e ->
                catchToast(e.msg)
            }.collect(MsgDetailCollector(this@MsgInfoActivity))
        }
    }

    /**
     * Writes straight into the activity's binding; rich content is loaded into the WebView with a
     * null base URL, while plain content goes to the text view and the WebView is hidden.
     */
    class MsgDetailCollector(private val activity: MsgInfoActivity) :
        FlowCollector<MsgDetailBean> {
        override suspend fun emit(value: MsgDetailBean) {
            activity.mBinding.titleTv.text = value.title
            activity.mBinding.timeTv.text = value.diliverTime
            // isRichText treats null content as an empty string, so null falls to the plain-text
            // branch.
            if (activity.isRichText(value.content)) {
                activity.mBinding.webView.loadDataWithBaseURL(
                    null,
                    activity.getHtmlData(value.content ?: ""),
                    "text/html",
                    "utf-8",
                    null
                ) // 加载html富文本
            } else {
                activity.mBinding.webView.visibility = View.GONE
                activity.mBinding.contentTv.text = value.content
            }
        }
    }

    /**
     * True as soon as any substring opens with < and closes with >, skipping any > inside quoted
     * runs; e.g. "a < b" gives false since nothing closes, but "1<2 and 3>2" gives true because
     * "<2 and 3>" matches.
     */
    fun isRichText(text: String?): Boolean {
        val regexTag =
            "<(\"[^\"]*\"|'[^']*'|[^'\">])*>" // 这条就不详细解释，表达式能匹配所有xml、html的tag
        val pattern: Pattern = Pattern.compile(regexTag)
        val matcher: Matcher = pattern.matcher(text ?: "")
        return matcher.find()
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        setToolbar("消息详情", false, 0, 0, com.dd.core.R.color.transparent)
        // Falls back to 0 when the type extra is missing.
        msgType = intent.getIntExtra("type", 0)
        initWebView()
    }
}
