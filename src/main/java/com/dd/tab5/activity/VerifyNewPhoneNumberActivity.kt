/*
 * Binds a screen for changing the account to a new phone number and checks a captcha on the way.
 * Tapping the code button sends an SMS code for numbers that start with "1" and have 11 digits.
 * Once three codes have been sent, each later tap loads a slide puzzle instead, and solving it
 * sends the code again. The shared flag tells the one result LiveData whether a code was just sent
 * (start the countdown) or the number change succeeded (refresh the user info and go to main). Bus
 * events clear the code field or reload the puzzle.
 */
package com.dd.tab5.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import unnamed.CaptchaDialog
import com.dd.core.utils.HintDialog
import unnamed.SlideChangeListener
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab5.R
import com.dd.tab5.databinding.ActivityVerifyNewPhoneNumberBinding
import com.dd.tab5.viewmodel.VerifyPhoneNumberViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VerifyNewPhoneNumberActivity :
    BaseActivity<VerifyPhoneNumberViewModel, ActivityVerifyNewPhoneNumberBinding>(R.layout.activity_verify_new_phone_number) {

    private lateinit var imm: InputMethodManager
    lateinit var blockPuzzleDialog: CaptchaDialog
    var disposable: Disposable? = null
    /**
     * Counts direct SMS requests; at 3 the code button switches to the puzzle route for good,
     * since nothing shown resets it.
     */
    var count: Int = 0
    /**
     * 1 means the last request was for an SMS code, 2 means final verification; it is read when
     * getVerifyCodeLiveData emits, because both requests report through it.
     */
    var flag = 1
    override fun initView() {
        super.initView()
        setToolbar("", statusBarFontColor = com.dd.core.R.color.transparent)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        blockPuzzleDialog = CaptchaDialog(this)
        mBinding.bg.setBackgroundStyle(radius = 21f)
        // "refresh" only clears the typed code; "updateSlide" and "update" both mark the drag as
        // failed, reset it and fetch a new puzzle.
        LiveDataBus.register("verifyFailure").observe(this) {
            if ("refresh" == it) {
                loge("开始计数---$count")
                mBinding.verifyEt.setText("")
            } else if ("updateSlide" == it) {
                blockPuzzleDialog.dragView.fail()
                blockPuzzleDialog.dragView.reset()
                viewModel.getIvVerifyCode()
            } else if ("update" == it) {
                blockPuzzleDialog.dragView.fail()
                blockPuzzleDialog.dragView.reset()
                viewModel.getIvVerifyCode()
            }
        }
        initListener()
    }

    private fun initListener() {
        mBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0?.length == 11) {
                    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }
                // The button enables above 8 characters, looser than the click check, so a 9-digit
                // entry enables it but the tap only shows the format toast.
                mBinding.getVerifyCodeTv.isSelected = p0.toString().length > 8
                mBinding.getVerifyCodeTv.isEnabled = p0.toString().length > 8
            }
        })

        mBinding.verifyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0?.length == 4) {
                    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }
                // Next is enabled from 4 characters on, and the keyboard hides exactly at 4.
                mBinding.nextStepTv.isSelected = p0?.toString()?.length!! > 3
                mBinding.nextStepTv.isEnabled = p0?.toString()?.length!! > 3
            }
        })

        mBinding.getVerifyCodeTv.setFastClick {
            val phone = mBinding.phoneEt.text.toString()
            if (phone.startsWith("1") && phone.length == 11) {
                flag = 1
                // Taps one to three move count from 0 to 3 and each sends an SMS; the fourth tap
                // finds count == 3 and asks for the puzzle.
                if (count == 3) {
                    // 获取验证码
                    viewModel.getIvVerifyCode()
                } else {
                    count++
                    showLoading("提交中...")
                    // The button stays disabled until the countdown's last tick turns it back on.
                    mBinding.getVerifyCodeTv.isEnabled = false
                    mBinding.getVerifyCodeTv.isSelected = false
                    viewModel.getVerifyCode(phone, false)
                }
            } else {
                showShortToast("手机号码格式不正确")
            }
        }

        mBinding.nextStepTv.setFastClick {
            flag = 2
            val phone = mBinding.phoneEt.text.toString()
            val code = mBinding.verifyEt.text.toString()
            if (phone.isNotEmpty() && phone.length == 11 && phone.startsWith("1")) {
                showLoading("提交中...")
                viewModel.verifyNewPhoneCode(phone, code)
            } else {
                showShortToast("手机号码格式不正确")
            }
        }

        // Loading is hidden first because both the SMS request and the final verification show it.
        viewModel.getVerifyCodeLiveData.observe(this) {
            hideLoading()
            if (flag == 1) {
                startCountTime()
            } else {
                // 更换手机号码成功
                LiveDataBus.register("UserInfoUpdate").value = "refresh"
                HintDialog.getInstance().show(this@VerifyNewPhoneNumberActivity, "手机号码更换成功~", false) { _ ->
                    ARouter.getInstance().build("/app/main").navigation(this)
                    finish()
                }
            }
        }

        // All puzzle data and the slide listener are set before the dialog is shown, or reloaded
        // if it is already open.
        viewModel.ivVerifyCodeLiveData.observe(this) {
            val originalImageBase64 = it.repData.originalImageBase64
            val jigsawImageBase64 = it.repData.jigsawImageBase64
            val secretKey = it.repData.secretKey
            val token = it.repData.token
            blockPuzzleDialog.setSecretKey(secretKey)
            blockPuzzleDialog.setOrigin(originalImageBase64)
            blockPuzzleDialog.setSlide64(jigsawImageBase64)
            blockPuzzleDialog.setMToken(token)
            blockPuzzleDialog.slideListener = (object : SlideChangeListener {
                override fun slideChangeListener(pointJson: String, token: String) {
                    viewModel.verifySlide(pointJson, token)
                }
            })
            if (!blockPuzzleDialog.isShowing) {
                blockPuzzleDialog.show()
            } else {
                blockPuzzleDialog.loadCaptcha()
            }
        }

        // After the puzzle passes, the code is sent to the current phone field without raising
        // count, and flag stays at 1 from the click.
        viewModel.slideCheckLiveData.observe(this) {
            // 验证滑块验证码成功
            blockPuzzleDialog.dragView.ok()
            blockPuzzleDialog.dragView.reset()
            blockPuzzleDialog.dismiss()
            showLoading()
            viewModel.getVerifyCode(mBinding.phoneEt.text.toString(), false)
        }
    }

    /**
     * interval emits 0 to 59, so 60 - it counts 60 down to 1. Ticks 60 to 2 show seconds; at 1 the
     * button comes back with the retry text instead of "1秒". Any earlier timer is disposed so two
     * countdowns never write the label.
     */
    private fun startCountTime() {
        disposable?.dispose()
        disposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                when (60 - it) {
                    1L -> {
                        mBinding.getVerifyCodeTv.isEnabled = true
                        mBinding.getVerifyCodeTv.isSelected = true
                        mBinding.getVerifyCodeTv.text = "重新获取"
                    }
                    else -> {
                        mBinding.getVerifyCodeTv.text = "${60 - it}秒"
                    }
                }
            }
    }

    /**
     * Stops the timer so no tick touches the binding after the activity is destroyed.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
