/*
 * Each code request checks the phone first. It then either sends the SMS or, once count has
 * reached 3, fetches a slide captcha whose success sends it. The view model answers through
 * LiveData: a sent code starts the countdown, captcha data fills and shows the dialog, and a login
 * stores the token and user id, sets the push alias and announces the change. Failures arrive on
 * the "verifyFailure" bus.
 */
package com.dd.tab5.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.exit.ActivityContainer
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab5.viewmodel.ElsePhoneLoginViewModel
import cn.jpush.android.api.JPushInterface
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.ActivityElsePhoneLoginBinding
import unnamed.CaptchaDialog
import unnamed.SlideChangeListener
import unnamed.SpStore
import com.dd.tab5.R as TabR

/**
 * Logs in with a code sent by SMS. After three code requests the slide captcha has to be solved
 * before each further one.
 */
@Route(path = "/tab5/else_phone_login")
class ElsePhoneLoginActivity :
    BaseActivity<ElsePhoneLoginViewModel, ActivityElsePhoneLoginBinding>(TabR.layout.activity_else_phone_login) {

    lateinit var blockPuzzleDialog: CaptchaDialog
    private var disposable: Disposable? = null
    /**
     * Counts codes sent without a captcha. It stops at 3 and is not reset while the screen lives,
     * so the fourth request and every later one go through the captcha.
     */
    private var count = 0

    override fun initView() {
        super.initView()
        setToolbar("手机号登录")
        blockPuzzleDialog = CaptchaDialog(this)
        // "refresh" clears the typed code, while "updateSlide" and "update" mark the slide failed,
        // reset it and fetch a new captcha.
        LiveDataBus.register("verifyFailure").observe(this) {
            if (it == "refresh") {
                mBinding.verifyEt.setText("")
            } else if (it == "updateSlide" || it == "update") {
                blockPuzzleDialog.dragView.fail()
                blockPuzzleDialog.dragView.reset()
                viewModel.getIvVerifyCode()
            }
        }
        mBinding.getVerifyCodeTv.setFastClick {
            val phone = phone() ?: return@setFastClick
            if (count == 3) {
                viewModel.getIvVerifyCode()
            } else {
                count++
                sendCode(phone)
            }
        }
        mBinding.loginTv.setFastClick {
            val phone = phone() ?: return@setFastClick
            val code = mBinding.verifyEt.text.toString().trim()
            if (code.isEmpty()) {
                showShortToast("请输入验证码")
            } else {
                showLoading("登录中...")
                viewModel.login(phone, code)
            }
        }
        viewModel.getVerifyCodeData.observe(this) {
            hideLoading()
            startCountTime()
        }
        viewModel.ivVerifyCodeLiveData.observe(this) {
            blockPuzzleDialog.setSecretKey(it.repData.secretKey)
            blockPuzzleDialog.setOrigin(it.repData.originalImageBase64)
            blockPuzzleDialog.setSlide64(it.repData.jigsawImageBase64)
            blockPuzzleDialog.setMToken(it.repData.token)
            blockPuzzleDialog.slideListener = object : SlideChangeListener {
                override fun slideChangeListener(pointJson: String, token: String) {
                    viewModel.verifySlide(pointJson, token)
                }
            }
            // A dialog already on screen reloads its images rather than being shown again.
            if (blockPuzzleDialog.isShowing) blockPuzzleDialog.loadCaptcha() else blockPuzzleDialog.show()
        }
        viewModel.slideCheckLiveData.observe(this) {
            blockPuzzleDialog.dragView.ok()
            blockPuzzleDialog.dismiss()
            // The phone is read from the field again, so a number edited while the captcha was
            // open is the one that gets the code.
            phone()?.let { sendCode(it) }
        }
        viewModel.loginData.observe(this) {
            hideLoading()
            // The "Bearer " prefix stored here is what Tab4Fragment.load tests for a login.
            SpStore.token = "Bearer ${it.access_token}"
            SpStore.setAnyValue(it.user_info.userId, "user_id")
            JPushInterface.setAlias(ActivityContainer.topActivity, 0, it.user_info.userId)
            LiveDataBus.register("UserInfoUpdate").value = "refresh"
            showShortToast("登录成功")
            finish()
        }
    }

    private fun phone(): String? {
        val phone = mBinding.phoneEt.text.toString().trim()
        // Only the first character and the length are checked: a 10-digit number, or one starting
        // with 2, is refused.
        if (phone.startsWith("1") && phone.length == 11) {
            return phone
        }
        showShortToast("手机号码格式不正确")
        return null
    }

    private fun sendCode(phone: String) {
        showLoading("提交中...")
        // The button stays disabled until the countdown's last tick re-enables it.
        mBinding.getVerifyCodeTv.isEnabled = false
        viewModel.getVerifyCode(phone)
    }

    private fun startCountTime() {
        disposable?.dispose()
        // interval emits 0 at once and then once a second, and take(60) stops after 59. So the
        // text runs from 60秒 down to 2秒, and the tick where left is 1 restores the button.
        // Disposing the previous countdown first keeps two timers from writing to the same button.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(60)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val left = 60 - it
                if (left == 1L) {
                    mBinding.getVerifyCodeTv.isEnabled = true
                    mBinding.getVerifyCodeTv.text = "重新获取"
                } else {
                    mBinding.getVerifyCodeTv.text = "${left}秒"
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
