package com.dd.tab5.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.dd.core.R
import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab5.databinding.ActivityVerifyPhoneNumberBinding
import com.dd.tab5.viewmodel.VerifyPhoneNumberViewModel
import unnamed.CaptchaDialog
import unnamed.SlideChangeListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.dd.tab5.R as TabR

/**
 * Screen that checks the user's current phone number with an SMS code. A code can be requested
 * once the number is accepted. After three direct requests, each further request must pass a slide
 * captcha first. A successful code check opens VerifyNewPhoneNumberActivity. Both the code request
 * and the code check answer on getVerifyCodeLiveData, so flag tells the shared observer which one
 * replied.
 */
class VerifyPhoneNumberActivity :
    BaseActivity<VerifyPhoneNumberViewModel, ActivityVerifyPhoneNumberBinding>(TabR.layout.activity_verify_phone_number) {

    lateinit var blockPuzzleDialog: CaptchaDialog
    var disposable: Disposable? = null
    private lateinit var imm: InputMethodManager

    /**
     * Set to 1 by a code request and to 2 by the next-step click. The getVerifyCodeLiveData
     * observer reads it to choose between starting the countdown and leaving the screen.
     */
    var flag = 1
    /**
     * Counts direct code requests. It is never reset here, so once it reaches 3 it stays at 3.
     */
    var count = 0

    override fun initData() {
        super.initData()
        viewModel.getUserInfo()
    }

    override fun initView() {
        super.initView()
        setToolbar("", statusBarFontColor = R.color.transparent)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        blockPuzzleDialog = CaptchaDialog(this)

        mBinding.bg.setBackgroundStyle(radius = 21f)
        // On "refresh" the typed code is cleared. On "updateSlide" and "update" the current slide
        // is marked failed, reset, and a new captcha image is requested. Any other value is
        // ignored.
        LiveDataBus.register("verifyFailure").observe(this) {
            if (it == "refresh") {
                loge("开始计数---$count")
                mBinding.verifyEt.setText("")
            } else if (it == "updateSlide") {
                blockPuzzleDialog.dragView.fail()
                blockPuzzleDialog.dragView.reset()
                viewModel.getIvVerifyCode()
            } else if (it == "update") {
                blockPuzzleDialog.dragView.fail()
                blockPuzzleDialog.dragView.reset()
                viewModel.getIvVerifyCode()
            }
        }
        initListener()
    }

    private fun initListener() {
        mBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The keyboard closes at 11 characters, and the button is enabled from 9 characters
            // on. The click handler still requires exactly 11 characters starting with "1".
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                if (content.length == 11) {
                    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }

                mBinding.getVerifyCodeTv.isSelected = content.length > 8
                mBinding.getVerifyCodeTv.isEnabled = content.length > 8
            }
        })

        mBinding.verifyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The keyboard closes at exactly 4 characters, and next step is enabled at 4 or
                // more.
                if (s?.length == 4) {
                    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }

                mBinding.nextStepTv.isSelected = s?.toString()?.length!! > 3
                mBinding.nextStepTv.isEnabled = s?.toString()?.length!! > 3
            }
        })

        mBinding.getVerifyCodeTv.setFastClick {
            val phoneNumber = mBinding.phoneEt.text.toString()
            if (phoneNumber.startsWith("1") && phoneNumber.length == 11) {
                flag = 1
                // After three requests the slide captcha has to be solved first
                if (count == 3) {
                    viewModel.getIvVerifyCode()
                } else {
                    // Only the direct path increments the counter. The captcha path leaves it at
                    // 3, so every later request goes through the captcha.
                    count++
                    showLoading("提交中...")
                    // The button stays disabled until the countdown's last tick enables it again.
                    mBinding.getVerifyCodeTv.isEnabled = false
                    mBinding.getVerifyCodeTv.isSelected = false
                    viewModel.getVerifyCode(phoneNumber, true)
                }
            } else {
                showShortToast("手机号码格式不正确")
            }
        }

        mBinding.nextStepTv.setFastClick {
            // Routes the coming getVerifyCodeLiveData emission to navigation instead of the
            // countdown.
            flag = 2
            val verifyCode = mBinding.verifyEt.text.toString()
            showLoading("提交中...")
            viewModel.verifyPhoneCode(verifyCode)
        }

        // Receives the results of both getVerifyCode and verifyPhoneCode. The flag set by the most
        // recent click picks the branch.
        viewModel.getVerifyCodeLiveData.observe(this) {
            hideLoading()
            if (flag == 1) {
                startCountTime()
            } else {
                val intent = Intent(this@VerifyPhoneNumberActivity, VerifyNewPhoneNumberActivity::class.java)
                startActivity(intent)
                finish()
                // Zero animation resources make the switch to the next screen happen without a
                // transition.
                overridePendingTransition(0, 0)
            }
        }

        viewModel.personInfoLiveData.observe(this) {
            // Masks digits 3 to 6, e.g. 13812345678 becomes 138****5678; a phone shorter than 7
            // characters is shown as is.
            mBinding.phoneEt.setText(if (it.phone.length < 7) it.phone else it.phone.replaceRange(3, 7, "****").toString())
            // Together with the next line, this makes the prefilled field read-only.
            mBinding.phoneEt.isFocusable = false
            mBinding.phoneEt.isFocusableInTouchMode = false
        }

        // The captcha images, secret key and token go into the dialog. Its listener passes the
        // dragged point JSON and token to verifySlide. If the dialog is already open, loadCaptcha
        // reloads it in place rather than showing it again.
        viewModel.ivVerifyCodeLiveData.observe(this) {
            val originalImageBase64 = it.repData.originalImageBase64
            val jigsawImageBase64 = it.repData.jigsawImageBase64
            val secretKey = it.repData.secretKey
            val token = it.repData.token

            blockPuzzleDialog.setSecretKey(secretKey)
            blockPuzzleDialog.setOrigin(originalImageBase64)
            blockPuzzleDialog.setSlide64(jigsawImageBase64)
            blockPuzzleDialog.setMToken(token)
            blockPuzzleDialog.slideListener = object : SlideChangeListener {
                override fun slideChangeListener(pointJson: String, token: String) {
                    viewModel.verifySlide(pointJson, token)
                }
            }

            if (blockPuzzleDialog.isShowing) {
                blockPuzzleDialog.loadCaptcha()
            } else {
                blockPuzzleDialog.show()
            }
        }

        // After a passed slide check, the dialog is closed and the code request is sent again with
        // the field's current text. flag is still 1 from the click, so a successful reply starts
        // the countdown.
        viewModel.slideCheckLiveData.observe(this) {
            blockPuzzleDialog.dragView.ok()
            blockPuzzleDialog.dragView.reset()
            blockPuzzleDialog.dismiss()
            showLoading()
            viewModel.getVerifyCode(mBinding.phoneEt.text.toString())
        }
    }

    private fun startCountTime() {
        // Disposing the earlier timer stops two countdowns from writing to the same button.
        disposable?.dispose()
        // interval emits 0 to 59, one per second, and take(60) then completes. The label shows 60秒
        // down to 2秒. The tick where it is 59 (count 1) enables the button again and shows the
        // retry text.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val count = 60 - it
                if (count == 1L) {
                    mBinding.getVerifyCodeTv.isEnabled = true
                    mBinding.getVerifyCodeTv.isSelected = true
                    mBinding.getVerifyCodeTv.text = "重新获取"
                } else {
                    mBinding.getVerifyCodeTv.text = "${count}秒"
                }
            }
    }

    override fun onDestroy() {
        // Stops ticks from touching the binding after the screen is destroyed.
        disposable?.dispose()
        super.onDestroy()
    }
}
