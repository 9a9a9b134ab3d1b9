/*
 * Lets the user look up a company name and returns the chosen name to the caller as the activity
 * result. Typing or pressing the search key asks the view model for matching names. An event with
 * code 310 fills the field from the event map without the per-keystroke lookup and then checks
 * that name. Confirming returns the name only when the view model's tishi text is empty.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.dd.core.R
import com.dd.core.base.BaseActivity
import com.dd.core.utils.hideKeyboard
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.toggleKeyboard
import com.dd.core.utils.trimAll
import com.dd.tab5.R as TabR
import com.dd.tab5.viewmodel.EnterpriseNameViewModel
import unnamed.EnterpriseBaseBinding
import com.rxlife.coroutine.rxLifeScope

class EnterpriseNameActivity :
    BaseActivity<EnterpriseNameViewModel, EnterpriseBaseBinding>(TabR.layout.activity_enterprise_name) {
    /**
     * Cleared while the 310 handler sets the text itself, so onTextChanged skips getNameData; it
     * is set back to true before the check is launched.
     */
    private var isTextChange = true
    override fun getPjxEvent(map: Map<String, Any>) {
        super.getPjxEvent(map)
        when (code) {
            310 -> {
                isTextChange = false
                val text = map["enterprise_name"] as String
                mBinding.etSearchName.setText(text)
                mBinding.etSearchName.setSelection(text.length)
                viewModel.isShow.value = 2
                (map as MutableMap<String, Any>)["enterprise_name"] = ""
                isTextChange = true
                rxLifeScope.launch {
                    viewModel.checkEnterpriseName(text)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setToolbar("添加公司名称", statusBarFontColor = R.color.transparent)
        mBinding.etSearchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit with the raw, untrimmed text, including empty text.
                if (isTextChange) this@EnterpriseNameActivity.rxLifeScope.launch {
                    viewModel.getNameData(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.etSearchName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank or empty query shows a toast instead of searching, and true consumes the
                // search action either way.
                val trim = v?.text?.toString()?.trimAll()
                if (!TextUtils.isEmpty(trim)) {
                    this@EnterpriseNameActivity.rxLifeScope.launch {
                        viewModel.getNameData(trim!!)
                    }
                } else {
                    showShortToast("请输入搜索内容")
                }
                true
            } else {
                false
            }
        }
        mBinding.tvSearchSure.setFastClick {
            if (viewModel.tishi.value!!.isEmpty()) {
                val intent = Intent(this, AuthenticationActivity::class.java)
                intent.putExtra("enterprise_name", mBinding.etSearchName.text.toString())
                // Clearing the field fires onTextChanged, so one more getNameData runs with empty
                // text before the activity finishes.
                mBinding.etSearchName.setText("")
                setResult(RESULT_OK, intent)
                if (!isFinishing) finish()
            } else {
                showShortToast("该企业已认证")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.etSearchName.post { mBinding.etSearchName.hideKeyboard() }
    }


    override fun onResume() {
        super.onResume()
        // Waits 100 ms after resume before showing the keyboard and focusing the field.
        mBinding.etSearchName.postDelayed({
            //弹出键盘
            toggleKeyboard()
            mBinding.etSearchName.requestFocus()
        }, 100)
    }
}
