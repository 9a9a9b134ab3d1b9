/*
 * Edits a nickname. The field is prefilled from the intent's "nickname" extra, and confirming
 * sends the non-empty text as the "text" parameter of a GET to admin/aip/content.
 * NickNameResponseParser parses the reply, which then runs as a one-value flow. A failure shows a
 * toast and keeps the screen open, while success hands off to NickNameResultEmitter, which returns
 * the entered nickname and finishes. The keyboard opens on resume and hides on pause.
 */
package com.dd.tab5.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.dd.core.R.color
import com.dd.core.base.BaseNoActivity
import com.dd.core.utils.catchToast
import com.dd.core.utils.hideKeyboard
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.toggleKeyboard
import com.dd.tab5.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.ActivityNicknameBinding
import rxhttp.wrapper.param.RxHttp
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

class NickNameActivity : BaseNoActivity<ActivityNicknameBinding>(R.layout.activity_nickname) {

    override fun initView() {
        super.initView()
        setToolbar("编辑昵称", bgColor = color.transparent)

        mBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The clear icon is visible only while the field holds at least one character.
                if (!p0.isNullOrEmpty() && p0!!.length > 0) {
                    mBinding.ivEtClose.visibility = View.VISIBLE
                } else {
                    mBinding.ivEtClose.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        mBinding.ivEtClose.setFastClick {
            mBinding.etNickname.setText("")
        }

        mBinding.tvNicknameSure.setFastClick {
            val nickname = mBinding.etNickname.text.toString()
            loge("nickname==$nickname")
            // Empty input stops here with a toast, and no request is sent.
            if (TextUtils.isEmpty(nickname)) {
                showShortToast("请输入昵称")
                return@setFastClick
            }
            rxLifeScope.launch {
                RxHttp.get("admin/aip/content")
                    .add("text", nickname)
                    .toParser(NickNameResponseParser())
                    // emits the awaited response as a single-value flow
                    .let { await -> flow { emit(await.await()) } }
                    .catch {
                        // catch swallows the failure, so the flow completes without emitting, the
                        // collector never runs and the activity stays open.
                        val msg = it.getMsg()
                        catchToast(msg)
                    }
                    .collect(NickNameResultEmitter(this@NickNameActivity, nickname))
            }
        }

    }

    /**
     * 切换界面，关闭键盘
     */
    override fun onPause() {
        super.onPause()
        mBinding.etNickname.post {
            mBinding.etNickname.hideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs 100 ms after every resume: it reopens the keyboard, refills the field from the
        // intent extra and places the cursor after the last character.
        mBinding.etNickname.postDelayed(Runnable {
            toggleKeyboard()
            mBinding.etNickname.requestFocus()
            mBinding.etNickname.setText(intent.getStringExtra("nickname"))
            //光标移动到指定位置
            mBinding.etNickname.setSelection(mBinding.etNickname.text.length)
        }, 100)
    }

}
