/*
 * Handles the agreement data fetched on first launch. It stores the value as JSON under
 * "user_protocol", builds the consent text with two clickable links and shows a consent dialog.
 * Agreeing records "is_no_first", starts phone verification, push and SDK setup, then asks the
 * view model for guide data to choose between the guide banner and the main screen. Refusing
 * closes the splash activity. It relies on SplashActivity's sp text, viewModel and navigation
 * methods.
 */
package com.dd.idlefish.splash

import android.view.Gravity
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.dd.core.utils.loge
import com.dd.idlefish.R
import com.dd.tab5.entity.AboutApp
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AuthorizeDialog
import unnamed.JsonUtils
import unnamed.SdkInitializer
import unnamed.SpStore
import unnamed.SpannableTextUtils
import unnamed.TextSpan
import unnamed.WebLinkOpener
import com.rxlife.coroutine.rxLifeScope

/**
 * 关于我们的收集处理
 */
class AboutAppCollector(private val activity: SplashActivity) : FlowCollector<AboutApp> {

    override suspend fun emit(value: AboutApp) {
        loge("----success--${value}")
        val json = JsonUtils.toJson(value)
        SpStore.setAnyValue(json, "user_protocol")
        val data = JsonUtils.fromJson<AboutApp>(json, AboutApp::class.java)
        // The offsets assume sp ends with 《用户协议》、《隐私协议》. From length-13 to length-7 is the
        // six-character 《用户协议》, the 、 at length-7 is skipped, and from length-6 to the end is
        // 《隐私协议》. Changing the end of sp means changing these four numbers.
        val span = SpannableTextUtils.setTextSpanOnClickAndColorMultiple(
            activity,
            activity.sp,
            activity.sp.length - 13,
            activity.sp.length - 7,
            activity.sp.length - 6,
            activity.sp.length,
            R.color.app_color,
            object : TextSpan() {
                // The first link opens the URL of entry 0 of the re-parsed data, and the second
                // link opens entry 1.
                override fun onClick(widget: View) {
                    WebLinkOpener(
                        activity,
                        data[0].url
                    ).toHtml()
                }
            }, object : TextSpan() {
                override fun onClick(widget: View) {
                    WebLinkOpener(
                        activity,
                        data[1].url
                    ).toHtml()
                }
            }
        )
        AuthorizeDialog(activity).apply {
            showDialog({
                dismissDialog()
                // With this flag set, initView takes the splash-ad branch on later launches
                // instead of fetching the agreement again.
                SpStore.setAnyValue(true, "is_no_first")
                activity.initPhoneVerify()
                // Push and SDK setup run only from this confirm callback, so they do not start
                // until the user agrees.
                JPushInterface.init(activity)
                SdkInitializer.init(activity)
                activity.rxLifeScope.launch {
                    // A null list goes straight to the main screen. A non-null list shows the
                    // guide only when isShowGuide is true.
                    activity.viewModel.getGuideData { guideList ->
                        if (guideList != null) {
                            if (activity.viewModel.isShowGuide.value == true) {
                                activity.haveGuide()
                            } else {
                                activity.jumpActivity()
                            }
                        } else {
                            activity.jumpActivity()
                        }
                    }
                }
            }) {
                // Refusing closes the splash screen without setting is_no_first, so the dialog
                // appears again on the next launch.
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
            setTitle("温馨提示", R.color.black_333)
            setContent(span, Gravity.START)
            setConfirm("同意")
            setCancel("不同意")
        }
    }
}
