/*
 * Shows the account-cancellation notice with styled passages, collects a reason, and cancels the
 * account after a confirmation dialog. A text watcher enables the confirm button only once the
 * reason is long enough and keeps a length counter up to date. Confirming through HintDialog sends
 * the reason via viewModel.commit. The destroyLiveData observer then broadcasts a logout, clears
 * SpStore, returns to the main route and closes this screen.
 */
package com.dd.tab5.activity

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.R.color
import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import unnamed.SpStore
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab5.R.layout
import com.dd.tab5.R.string
import com.dd.tab5.databinding.ActivityAccountDestroyBinding
import com.dd.tab5.util.HintDialog
import com.dd.tab5.viewmodel.AccountDestroyViewModel

class AccountDestroyActivity :
    BaseActivity<AccountDestroyViewModel, ActivityAccountDestroyBinding>(layout.activity_account_destory) {

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        setToolbar(
            "账号注销",
            false,
            0,
            0,
            color.transparent,
            0
        )
        mBinding.reasonEt.setBackgroundStyle(color.white_f8)
        initListener()
        val sb = getString(string.account_destroy)
        val sp = SpannableString(sb)
        // Highlight fixed passages of the notice in a darker, slightly larger text
        val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this, color.color_262626))
        val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(this, color.color_262626))
        val colorSpan3 = ForegroundColorSpan(ContextCompat.getColor(this, color.color_262626))
        val colorSpan4 = ForegroundColorSpan(ContextCompat.getColor(this, color.color_262626))
        val colorSpan5 = ForegroundColorSpan(ContextCompat.getColor(this, color.color_262626))
        val colorSpan6 = ForegroundColorSpan(ContextCompat.getColor(this, color.color_262626))
        val colorSpan7 = ForegroundColorSpan(ContextCompat.getColor(this, color.color_262626))
        val sizeSpan1 = RelativeSizeSpan(1.1f)
        val sizeSpan2 = RelativeSizeSpan(1.1f)
        val sizeSpan3 = RelativeSizeSpan(1.1f)
        val sizeSpan4 = RelativeSizeSpan(1.1f)
        val sizeSpan5 = RelativeSizeSpan(1.1f)
        val sizeSpan6 = RelativeSizeSpan(1.1f)
        val sizeSpan7 = RelativeSizeSpan(1.1f)
        // The ranges are fixed character offsets into the string resource, with the end exclusive,
        // so they must be updated whenever its text changes; an end past the text's length makes
        // setSpan throw. For example, 0 to 72 styles the first 72 characters.
        sp.setSpan(
            colorSpan1,
            0,
            72,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            colorSpan2,
            153,
            168,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            colorSpan3,
            214,
            234,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            colorSpan4,
            355,
            374,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            colorSpan5,
            470,
            488,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            colorSpan6,
            558,
            574,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The last passage runs from offset 630 to the end of the text, so the text must be at
        // least 630 characters long.
        sp.setSpan(
            colorSpan7,
            630,
            sb.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Each range gets its own RelativeSizeSpan instance because setting an already attached
        // span object on the same Spannable moves it rather than adding a second copy. The color
        // spans are kept separate for the same reason.
        sp.setSpan(
            sizeSpan1,
            0,
            72,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            sizeSpan2,
            153,
            168,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            sizeSpan3,
            214,
            234,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            sizeSpan4,
            355,
            374,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            sizeSpan5,
            470,
            488,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            sizeSpan6,
            558,
            574,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            sizeSpan7,
            630,
            sb.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.contentTv.text = sp
    }

    private fun initListener() {
        mBinding.reasonEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The button is enabled and selected only for more than 10 characters: 10 characters
            // leaves it off, 11 turns it on, and deleting back to 10 turns it off again.
            override fun afterTextChanged(editable: Editable?) {
                val s = editable.toString()
                if (s.length > 10) {
                    mBinding.confirmTv.isEnabled = true
                    mBinding.confirmTv.isSelected = true
                } else {
                    mBinding.confirmTv.isEnabled = false
                    mBinding.confirmTv.isSelected = false
                }
                // The counter shows the current length over a fixed 300, for example "25/300" for
                // 25 characters; this watcher itself does not cut the text.
                mBinding.countTv.text = "${s.length}/300"
            }
        })
        mBinding.confirmTv.setFastClick {
            HintDialog.getInstance().show(
                this,
                "确定注销账号吗？"
            ) {
                // Only a callback value of 1 commits; any other value leaves the account
                // untouched. The reason is read from the field when the dialog answers, not when
                // the button was pressed.
                if (it == 1) {
                    viewModel.commit(mBinding.reasonEt.text.toString())
                }
            }
        }
        viewModel.destroyLiveData.observe(this) {
            showShortToast("注销成功")
            // Posts "logout" on the "UserInfoUpdate" channel first, then clears SpStore, opens the
            // "/app/main" route and finishes this activity so it leaves the back stack.
            LiveDataBus.register("UserInfoUpdate").value = "logout"
            SpStore.clear()
            ARouter.getInstance().build("/app/main")
                .navigation(this@AccountDestroyActivity)
            finish()
        }
    }
}
