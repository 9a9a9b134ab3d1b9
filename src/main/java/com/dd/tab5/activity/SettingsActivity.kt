/*
 * Builds the settings screen: it shows the cache size and message-push state read at startup,
 * routes taps to other settings screens, and runs confirm dialogs for logout, turning off
 * recommendation and clearing the cache. The push choice is picked from data through an options
 * picker and saved to SpStore under message_push, which initView reads back next time. initData
 * asks the view model for user info, and the observer set up in initListener writes the masked
 * phone number once personInfoLiveData emits. pvOptions is rebuilt each time the picker opens.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dd.core.R.color
import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.entity.PersonInfo
import com.dd.tab5.util.HintDialog
import com.dd.tab5.util.HintTitleDialog
import com.dd.tab5.viewmodel.SettingViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActivitySettingsBinding
import unnamed.CacheUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import unnamed.SpStore
import com.rxlife.coroutine.rxLifeScope

/**
 * Description: 系统设置
 */
class SettingsActivity :
    BaseActivity<SettingViewModel, ActivitySettingsBinding>(R.layout.activity_settings) {
    /**
     * Assigned in showPicker before show, so the Cancel and OK handlers that read it can only run
     * after it is set.
     */
    private lateinit var pvOptions: OptionsPickerView<String>
    var switchIsOpen = true
    private var totalCacheSize = "" // 缓存大小
    /**
     * Picker choices; the chosen entry is shown after 已 and saved as the push setting, so 关闭 here
     * must match the string initView checks.
     */
    private var data = mutableListOf(
        "开启", "关闭"
    )

    override fun initView() {
        super.initView()
        setToolbar("设置", statusBarFontColor = color.transparent)
        mBinding.logoutTv.setBackgroundStyle(radius = 64F)
        mBinding.clearCacheTv.setBackgroundStyle(color.color_15_2160F6, 15F)
        totalCacheSize = CacheUtils.getTotalCacheSize(this) // 缓存大小
        mBinding.clearTv.setText(totalCacheSize + "\t")

        val messagePush = SpStore.getString("message_push")
        // Any stored value other than 关闭 counts as on.
        mBinding.messageTv.setText(if (messagePush != "关闭") "已开启" else "已关闭")

        // The clear button is hidden only when the size string equals 0K exactly; any other text
        // keeps it visible.
        if (totalCacheSize == "0K") {
            mBinding.clearCacheTv.visibility = View.GONE
        }
        initListener()
    }

    private fun initListener() {
        mBinding.phoneTv.setFastClick { startActivity(Intent(this, VerifyPhoneNumberActivity::class.java)) }
        mBinding.suggest.setFastClick { startActivity(Intent(this, FeedbackActivity::class.java)) }
        mBinding.destroyTv.setFastClick { startActivity(Intent(this, AccountDestroyActivity::class.java)) }
        mBinding.about.setFastClick { startActivity(Intent(this, AboutAppActivity::class.java)) }
        mBinding.messageTv.setFastClick { showPicker() }
        mBinding.privacyTv.setFastClick { startActivity(Intent(this, PrivacySettingActivity::class.java)) }
        mBinding.logoutTv.setFastClick {
            HintDialog.getInstance().show(this, "确定退出登录？") { value ->
                if (value == 1) {
                    // Listeners are told of the logout before SpStore is cleared and the main
                    // route opened; finish then removes this screen from the back stack.
                    LiveDataBus.register("UserInfoUpdate").value = "logout"
                    SpStore.clear()
                    ARouter.getInstance().build("/app/main").navigation(this)
                    finish()
                }
            }
        }

        mBinding.clearTv.setFastClick {}

        // The recommendation state is held only in switchIsOpen, which starts true each time the
        // screen is created; turning it off needs a confirmation, turning it back on does not.
        mBinding.switchIv.setFastClick {
            if (switchIsOpen) {
                HintDialog.getInstance()
                    .show(this, "是否确认关闭个性化推荐，关闭后可能会影响您在app中的购买体验，建议您对该功能保持开启") { value ->
                        if (value == 1) {
                            mBinding.switchIv.setImageResource(R.mipmap.mine_switch_off_iv)
                            switchIsOpen = false
                        }
                    }
            } else {
                mBinding.switchIv.setImageResource(R.mipmap.mine_switch_on_iv)
                switchIsOpen = true
            }
        }

        mBinding.clearCacheTv.setFastClick {
            HintTitleDialog.getInstance()
                .show(
                    this,
                    "提示", "缓存大小为" + totalCacheSize + "，确定要清除缓存吗？"
                ) { value ->
                    if (value == 1) {
                        // After clearing, the label shows the freshly measured size and the clear
                        // button is hidden.
                        CacheUtils.clearAllCache(this)
                        // 获取当前的数值， 来设置下
                        val totalCacheSize = CacheUtils.getTotalCacheSize(this)
                        mBinding.clearTv.setText(totalCacheSize + "\t")
                        mBinding.clearCacheTv.visibility = View.GONE
                    }
                }
        }
        // Masks characters 3 to 6, e.g. 13812345678 becomes 138****5678; a phone shorter than 7
        // characters is shown as is.
        rxLifeScope.launch {
            //this指的是在实现LifecycleOwner接口的类里使用
            viewModel.personInfoLiveData.observe(this@SettingsActivity) { info: PersonInfo ->
                mBinding.phoneTv.setText(
                    if (info.phone.length < 7) info.phone else info.phone.replaceRange(
                        3, 7, "****"
                    )
                )
            }
        }
        mBinding.userTv.setFastClick {}
        mBinding.privacyZcTv.setFastClick {}
    }

    private fun showPicker() {
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            val tx = data[options1]
            mBinding.messageTv.setText("已" + tx)
            SpStore.setAnyValue(tx, "message_push")
        }.setLayoutRes(R.layout.my_pickerview_time2) { view ->
            //底部两端的选择取消，确定的按钮
            val tvCancel = view!!.findViewById<TextView>(R.id.btnCancel)
            val tvSubmit = view.findViewById<TextView>(R.id.btnSubmit)
            // returnData fires the select callback above with the current wheel position, so the
            // choice is applied before the picker closes.
            tvSubmit.setOnClickListener {
                pvOptions.returnData()
                pvOptions.dismiss()
            }
            tvCancel.setOnClickListener {
                pvOptions.dismiss()
            }
        }.build<String>()


        pvOptions.setPicker(data)
        pvOptions.show()
    }


    override fun initData() {
        super.initData()
        // Loads user info into personInfoLiveData, which the observer in initListener turns into
        // the masked phone text.
        viewModel.getUserInfo()
    }

}
