/*
 * Runs the launch screen, which chooses between the first-launch agreement flow and a timed splash
 * ad before MainActivity. initView loads guide data and then checks the "is_no_first" flag.
 * Without the flag, getUserProtocol fetches the agreement and hands it to AboutAppCollector, which
 * after consent calls initPhoneVerify, haveGuide or jumpActivity. With the flag, splash data
 * decides between haveAd and jumpActivity. The navigation paths start MainActivity and then finish
 * this activity.
 */
package com.dd.idlefish.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.bumptech.glide.Glide
import com.dd.core.base.BaseActivity
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.idlefish.MainActivity
import com.dd.idlefish.R
import com.dd.idlefish.entity.GuideBean
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.indicator.BaseIndicator
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.CountdownHandler
import unnamed.GuideBannerAdapter
import unnamed.GuideHolder
import rxhttp.wrapper.param.RxHttp
import unnamed.SpStore
import unnamed.SplashBinding
import unnamed.WebLinkOpener
import com.rxlife.coroutine.rxLifeScope

/**
 * 闪屏页
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashViewModel, SplashBinding>(R.layout.activity_splash) {

    /**
     * Seconds shown on the skip label. It is reset to 3 when the countdown ends.
     */
    private var time = 3
    /**
     * Created only in haveAd, so onDestroy checks isInitialized before using it.
     */
    private lateinit var handler: CountdownHandler

    /**
     * Consent text for the agreement dialog. AboutAppCollector computes its link ranges from the
     * last 13 characters, so the ending 《用户协议》、《隐私协议》 must stay as it is.
     */
    val sp =
        "亲，感谢您对短尾惜物一直以来的信任!\n\n我们依据最新的监管要求，特向您说明如下:\n\n1.为向您提供交易相关基本功能，我们会收集、使用必要的信息:\n\n2.基于您的明示授权，我们可能会获取您的位置(为您提供附近的商机)、设备号信息(以保障您账号与交易安全)等信息，您有权拒绝或取消授权:\n\n3.我们会采取业界先进的安全措施保护您的信息安全;\n\n4.未经您同意，我们不会从第三方处获取、共享或向其提供您的信息;\n\n5.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n\n请阅读并同意《用户协议》、《隐私协议》"

    /**
     * 获取关于我们的信息
     */
    private fun getUserProtocol() {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/appconfig/getSysConfigs?configType=agreement_type")
                .toParser(AboutAppParser())
            // The await runs inside the flow, so a failed request reaches catch, which logs it
            // and offers a retry. The collector does not run in that case.
            flow { emit(await.await()) }
                .catch {
                    loge("----failure--${it.message}")
                    // Choice 1 in the hint dialog repeats the whole request. Any other choice
                    // finishes the activity.
                    if (!isFinishing) HintDialog.getInstance().show(this@SplashActivity, "网络异常，请检查网络后重试",
                        cancelText = "退出", confirmText = "重试") { if (it == 1) getUserProtocol() else finish() }
                }
                .collect(AboutAppCollector(this@SplashActivity))
        }
    }

    /**
     * 如果有广告的情况
     *
     * @param guideList
     */
    fun haveAd(guideList: ArrayList<GuideBean>) {
        mBinding.ivSplashImg.setFastClick {
            if (guideList.isNotEmpty()) {
                // Only the first ad entry's link is used, and a null url is passed as an empty
                // string.
                WebLinkOpener(this, guideList[0].url ?: "").toHtml()
            }
        }
        mBinding.tvPass.setFastClick {
            startActivity(Intent(this, MainActivity::class.java))
            // Removing pending ticks stops the countdown from starting MainActivity a second time
            // after a skip.
            handler.removeCallbacksAndMessages(null)
            if (!isFinishing) {
                finish()
            }
        }
        // Each tick shows the current count and then decrements it. The labels 3s, 2s, 1s and 0s
        // appear about a second apart. When time drops to -1 after the 0s tick, MainActivity
        // opens.
        handler = CountdownHandler(this) { msg ->
            mBinding.tvPass.text = "跳过 ${time}s"
            time--
            if (time < 0) {
                time = 3
                // The skip label is disabled so it cannot start another navigation while the
                // activity finishes.
                mBinding.tvPass.isEnabled = false
                startActivity(Intent(this, MainActivity::class.java))
                handler.removeCallbacksAndMessages(null)
                if (!isFinishing) {
                    finish()
                }
            } else {
                handler.sendEmptyMessageDelayed(333, 1000L)
            }
        }
        // The first tick runs at once. Later ticks are posted 1000 ms apart with the same message
        // value.
        handler.sendEmptyMessage(333)
    }

    /**
     * 如果有引导页的情况
     */
    fun haveGuide() {
        mBinding.apply {
            // The adapter gets the guideListLD value once, when it is created, and each bound page
            // loads its image URL into the holder with Glide.
            banner.setAdapter(
                object : GuideBannerAdapter<String>(banner, viewModel.guideListLD.value) {
                    override fun onBindView(
                        holder: GuideHolder?,
                        data: String?,
                        position: Int,
                        size: Int,
                    ) {
                        holder?.imageView?.let { img ->
                            Glide.with(this@SplashActivity).load(data).centerCrop().into(img)
                        }
                        // Only the last page shows the text button that enters MainActivity. Every
                        // other page sets it to GONE explicitly, so a holder reused from the last
                        // page does not keep it visible.
                        if (position == viewModel.guideListLD.value?.lastIndex) {
                            holder?.textView?.visibility = View.VISIBLE
                            holder?.textView?.setFastClick {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    )
                                )
                                if (!isFinishing) {
                                    finish()
                                }
                            }
                        } else {
                            holder?.textView?.visibility = View.GONE
                        }
                    }
                }
            )
            banner.setIndicator(RectangleIndicator(this@SplashActivity))
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // The last page uses a BaseIndicator and other pages use RectangleIndicator. A
                    // new indicator is created on every page selection.
                    if (position == viewModel.guideListLD.value?.lastIndex) {
                        banner.setIndicator(BaseIndicator(this@SplashActivity))
                    } else {
                        banner.setIndicator(RectangleIndicator(this@SplashActivity))
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * 初始化手机号认证
     */
    fun initPhoneVerify() {
        // The result callback ignores code and message, so the outcome of the initialization is
        // not acted on here.
        JVerificationInterface.init(this) { code, message -> }
        JVerificationInterface.setDebugMode(true)
    }

    /**
     * 跳转页面
     */
    fun jumpActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * 初始化View
     */
    override fun initView() {
        super.initView()
        // The layout binds its variable "vm"; BaseActivity sets only "viewModel".
        mBinding.vm = viewModel
        //初始化沉浸式相关的配置
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarDarkFont(true)
            init()
        }
        // The guide data request runs first. Then the stored flag chooses between the first-launch
        // agreement and the splash-ad path.
        rxLifeScope.launch {
            viewModel.getGuideDataAll()
            if (!SpStore.getBoolean("is_no_first")) {
                getUserProtocol()
            } else {
                // If the list is null or isShowSplash is not true, the ad is skipped and
                // MainActivity opens directly.
                viewModel.getSplashData { splashList ->
                    if (splashList == null) {
                        jumpActivity()
                    } else {
                        if (viewModel.isShowSplash.value == true) {
                            haveAd(splashList)
                        } else {
                            jumpActivity()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::handler.isInitialized) {
            // Clearing pending ticks here keeps the countdown from starting MainActivity after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null)
        }
    }
}
