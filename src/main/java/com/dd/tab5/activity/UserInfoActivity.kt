/*
 * Activity screen that shows the user's profile and edits its avatar, nickname, birthday and
 * gender, and opens the enterprise authentication screen. initView wires the click handlers and
 * observers, initData loads the profile into the view model's LiveData fields, and onResume
 * refetches authentication state into the fields that the authentication click reads. Every edit
 * ends in viewModel.updateInfo, and a true value on updateLiveData shows a toast and posts
 * "refresh" on the "UserInfoUpdate" bus. The avatar path runs from the picked file through
 * uploadFile and fileUploadLiveData, and the nickname comes back through the
 * ActivityLauncher.requestActivity callback.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.dd.core.R as CoreR
import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.ActivityLauncher
import com.dd.core.utils.DateUtil
import com.dd.core.utils.FileSelect
import com.dd.core.utils.getDimensionPixelOffset
import com.rxlife.coroutine.rxLifeScope
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.view.DrawableTextView
import com.dd.tab5.R
import com.dd.tab5.databinding.ActivityUserinfoBinding
import com.dd.tab5.viewmodel.UserInfoViewModel

@Route(path = "/tab5/user_info")
class UserInfoActivity :
    BaseActivity<UserInfoViewModel, ActivityUserinfoBinding>(R.layout.activity_userinfo) {

    /**
     * Both pickers are rebuilt on each click; the button listeners read these lateinit fields only
     * after build() has assigned them.
     */
    private lateinit var pvCustomTime: TimePickerView
    private lateinit var pvOptions: OptionsPickerView<String>
    var auth: Boolean = false
    var mType: Int = 0
    /**
     * The picker's selected index maps straight into this list, and that string itself is sent as
     * the gender value.
     */
    private val gradeData = mutableListOf("男", "女")
    /**
     * Holds authStatus from onResume and stays -1 until that fetch returns; it is sent to
     * AuthenticationActivity as "is_edit".
     */
    var statueCode = -1
    var statueContent = ""
    /**
     * Filled from getPersonInitInfo in onResume.
     */
    private var personStatueCode = -1
    private var personStatueContent = ""





    private fun initListener() {
        mBinding.ivInfoAvatar
            .setFastClick {
                // The picked file goes to uploadFile, and its result arrives through the
                // fileUploadLiveData observer.
                FileSelect.getInstance().open(this, 1) { viewModel.uploadFile(it) }
            }

        mBinding.llInfoNickname
            .setFastClick {
                // The current nickname is sent out, and the edited value returns through the
                // requestActivity callback in initObserveListener.
                ActivityLauncher.launcherActivity(
                    Intent(
                        this,
                        NickNameActivity::class.java
                    ).apply {
                        putExtra("nickname", viewModel.nicknameLD.value)
                    }
                )
            }
        mBinding.llInfoBirthday.setFastClick {
            // The same dateToStr result is used for both the label and the update request, so the
            // two stay in the same format.
            pvCustomTime = TimePickerBuilder(
                this
            ) { date, _ ->
                mBinding.tvInfoBirthday.text = DateUtil.dateToStr(date)
                viewModel.updateInfo(birthday = DateUtil.dateToStr(date))
            }
                .setLayoutRes(R.layout.my_pickerview_time) { v: View ->
                    val btnCancel =
                        v.findViewById<Button>(R.id.btnCancel)
                    val ivSubmit = v.findViewById<Button>(R.id.btnSubmit)
                    // The custom layout replaces the picker's own buttons, so submit must call
                    // returnData to fire the selection callback before it dismisses.
                    ivSubmit.setOnClickListener(View.OnClickListener {
                        pvCustomTime.returnData()
                        pvCustomTime.dismiss()
                    })
                    //取消按钮
                    btnCancel.setOnClickListener(View.OnClickListener {
                        pvCustomTime.dismiss()
                    })
                }
                .build()
            pvCustomTime.show()
        }
        mBinding.llInfoSex.setFastClick {
            // options1 is the selected row; for example, row 1 shows and sends gradeData[1].
            pvOptions = OptionsPickerBuilder(
                this
            ) { options1: Int, _: Int, _: Int, _ ->
                mBinding.tvInfoSex.text = gradeData[options1]
                viewModel.updateInfo(gender=gradeData[options1])
            }
                .setLayoutRes(R.layout.my_pickerview_time2) { v: View ->
                    val btnCancel =
                        v.findViewById<TextView>(R.id.btnCancel)
                    val ivSubmit = v.findViewById<TextView>(R.id.btnSubmit)
                    ivSubmit.setOnClickListener(View.OnClickListener {
                        pvOptions.returnData()
                        pvOptions.dismiss()
                    })
                    //取消按钮
                    btnCancel.setOnClickListener(View.OnClickListener {
                        pvOptions.dismiss()
                    })
                }
                .build()
            // setPicker runs after build and fills the single column from gradeData.
            pvOptions.setPicker(gradeData)
            pvOptions.show()
        }

        // If onResume's fetch has not finished yet, the field defaults are sent: type 0, status
        // -1, an empty reason and auth false.
        mBinding.llInfoEnterpriseAuthentication.setFastClick {
            startActivity(Intent(this, AuthenticationActivity::class.java).apply {
                putExtra("TYPE", mType)
                putExtra("is_edit", statueCode)
                putExtra("content", statueContent)
                putExtra("auth", auth)
            })
        }
    }

    private fun initObserveListener() {
        viewModel.updateLiveData.observe(this) {
            if (it) {
                "更改成功".showShortToast()

                // Other observers of this key can reload the profile after a successful change.
                LiveDataBus.register("UserInfoUpdate").value = "refresh"
            }
        }
        viewModel.fileUploadLiveData.observe(this) { fs ->
            Glide.with(this)
                .load(fs.url_hw)
                .into(mBinding.ivInfoAvatar)
            // url_hw is both displayed and saved as the new avatar.
            viewModel.updateInfo(avatar = fs.url_hw)
        }
        ActivityLauncher.requestActivity(this) {
            // The result is cast to Intent, and its "nickname" extra both updates nicknameLD and
            // is sent to updateInfo.
            val nickName = (it as Intent).getStringExtra("nickname")
            viewModel.nicknameLD.value = nickName
            viewModel.updateInfo(nickName = nickName)
        }
    }

    fun DrawableTextView.setRightBackArrow() {
        // Adds the arrow at the right side, with width and height both dp_12.
        addRightDrawable(CoreR.mipmap.ic_black_right_arrow, getDimensionPixelOffset(CoreR.dimen.dp_12), getDimensionPixelOffset(CoreR.dimen.dp_12))
    }

    //获取个人信息
    override fun initData() {
        super.initData()
        // The callback copies the profile into the view model's LiveData; only the avatar is drawn
        // here directly.
        rxLifeScope.launch {
            viewModel.getUserInfo(
                callback = {
                    val headImgUrl = it.avatar
                    val nickName = it.nickname
                    val phone = it.phone
                    val birthday = it.birthDay
                    val sex = it.gender

                    // 手机号
                    val phoneStr: String? = if (!TextUtils.isEmpty(phone) && phone.length >= 11) {
                        // Masks the middle digits, so "13812345678" becomes "138****5678"; with
                        // fewer than 11 characters phoneLD is left unchanged.
                        phone.replaceRange(3, 7, "****")
                    } else null

                    //设置头像
                    Glide.with(this@UserInfoActivity)
                        .load(headImgUrl)
                        .placeholder(R.mipmap.default_avatar_iv)
                        .error(R.mipmap.default_avatar_iv)
                        .into(mBinding.ivInfoAvatar)

                    //昵称
                    viewModel.nicknameLD.value = nickName
                    if (phoneStr != null) {
                        viewModel.phoneLD.value = phoneStr
                    }

                    //生日
                    viewModel.birthdayLD.value = birthday

                    //性别
                    viewModel.sexLD.value = sex
                }
            )
        }
    }

    override fun initView() {
        super.initView()
        setToolbar("个人信息", statusBarFontColor = CoreR.color.transparent)
        initListener()
        initObserveListener()
        // The enterprise arrow added here may be removed again in onResume.
        mBinding.tvInfoNickname.setRightBackArrow()
        mBinding.tvInfoBirthday.setRightBackArrow()
        mBinding.tvInfoSex.setRightBackArrow()
        mBinding.tvInfoEnterpriseAuthentication.setRightBackArrow()
        mBinding.tvInfoPersonAuthentication.setRightBackArrow()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from AuthenticationActivity refreshes the
        // status.
        rxLifeScope.launch {
            viewModel.getInitInfo(
                b = {
                    statueCode = it.authStatus?:-1
                    statueContent = it.authReason?:""
                    mType = it.type?:1
                    auth = it.auth?:false

                    if (statueCode==1){
                        // Status 1 removes the arrow and shows a fixed hint instead.
                        mBinding.tvInfoEnterpriseAuthentication.removeAllDrawable()
                        mBinding.tvInfoEnterpriseAuthentication.hint="未认证"
                    }else{
                        // Any other status puts the arrow back.
                        mBinding.tvInfoEnterpriseAuthentication.setRightBackArrow()
                    }


                }
            )
            viewModel.getPersonInitInfo { code, content ->
                personStatueCode = code
                personStatueContent = content
            }
        }
    }
}
