/*
 * Drives an account tab screen: it wires click handlers that open account activities, runs one-key
 * or phone-number login for signed-out users, and renders profile data that Tab5ViewModel
 * publishes. Login flows as oneKeyLogin, then viewModel.oneKeyLogin, then the oneKeyLoginLiveData
 * observer, which stores the token and requests user info, then the personInfoLiveData observer,
 * which fills the header. Signed-in state is read from the stored token's prefix: taps treat
 * "Bearer" as logged in, while fetches are skipped for "Basic". Observers are registered in
 * initListener, which initView calls before its first user-info request.
 */
package com.dd.tab5

import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.base.BaseFragment
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.CallPhoneDialog
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loadUrl
import com.dd.core.utils.oneKeyLogin
import com.dd.core.utils.preLogin
import com.dd.core.utils.setFastClick
import com.dd.tab5.activity.BusinessCollectActivity
import com.dd.tab5.activity.BusinessSubscribeActivity
import com.dd.tab5.activity.MessageActivity
import com.dd.tab5.activity.MyAttentionActivity
import com.dd.tab5.activity.MyDisposalActivity
import com.dd.tab5.activity.MyLabelActivity
import com.dd.tab5.activity.MyReleaseActivity
import com.dd.tab5.activity.MyStoreActivity
import com.dd.tab5.activity.NewFootprintActivity
import com.dd.tab5.activity.SettingsActivity
import com.dd.tab5.activity.StoreDetailActivity
import com.dd.tab5.activity.UserInfoActivity
import com.gyf.immersionbar.ImmersionBar
import unnamed.FragmentTab5Binding
import unnamed.LoadingManager
import unnamed.SpStore

class Tab5Fragment :BaseFragment<Tab5ViewModel,FragmentTab5Binding>(R.layout.fragment_tab5){
    private val TAG = Tab5Fragment::class.java.simpleName
    /**
     * Guards the user-info fetch in setUserVisibleHint; it only ever goes from false to true, so
     * that fetch runs at most once per fragment instance.
     */
    private var isLoad = false
    /**
     * Set to true by the preLogin failure callback and never reset; when true, tapping the
     * nickname offers phone-number login instead of one-key login.
     */
    private var isInitFailure = false
    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * activity-result API requires; a denied permission does nothing.
     */
    private val requestCallPhone =
        registerForActivityResult<String, Boolean>(
            ActivityResultContracts.RequestPermission()
        ) { result ->
            if (result) {
                showCallDialog()
            }
        }
    private fun initListener(){
        // Replaced by the call-phone click handler set further below
        mBinding.serviceIv.setFastClick {

        }
        mBinding.settingsIv.setFastClick(true){
            startActivity(Intent(context,SettingsActivity::class.java))
        }
        mBinding.avatarIv.setFastClick(true){
            startActivity(Intent(context,UserInfoActivity::class.java))
        }
        mBinding.nickNameTv.setFastClick {
            // Only a token starting with "Bearer" counts as logged in here; any other stored token
            // sends the user into a login flow.
            if (SpStore.getToken().startsWith("Bearer")){
                startActivity(Intent(requireContext(),UserInfoActivity::class.java))
            }else{
                if (isInitFailure) {
                    HintDialog.getInstance().show(
                        requireContext(),
                        "未检测到SIM卡或网络环境差,去手机号码登录？",
                        true,
                    ) {
                        // Only result 1 navigates, opening the phone-login route with type 1; any
                        // other dialog result just closes the prompt.
                        when (it) {
                            1 -> {
                                ARouter.getInstance().build("/tab5/else_phone_login")
                                    .withInt("type", 1)
                                    .navigation(context)
                            }
                        }
                    }
                } else {
                    oneKeyLogin {
                        viewModel.oneKeyLogin(it)
                    }
                }
            }
        }
        mBinding.releaseLl.setFastClick(true){
            startActivity(Intent(context,MyReleaseActivity::class.java))
        }
        mBinding.myDisposalLl.setFastClick(true){
            startActivity(Intent(context,MyDisposalActivity::class.java))
        }
        mBinding.attentionTv.setFastClick(true){
            startActivity(Intent(context,MyAttentionActivity::class.java))
        }
        mBinding.attention.setFastClick(true){
            startActivity(Intent(context,MyAttentionActivity::class.java))
        }
        mBinding.subscribeLl.setFastClick(true) {
            startActivity(Intent(requireContext(), BusinessSubscribeActivity::class.java))
        }

        mBinding.mySubscribeLl.setFastClick(true){
            startActivity(Intent(requireContext(),MyLabelActivity::class.java))
        }

        mBinding.shopLl.setFastClick(true){
            // The else below pairs with the outer if, because the inner if has its own else;
            // certification 2 with a shopId opens store detail with source 1000, while
            // certification 2 with an empty shopId, or any other certification value, opens
            // MyStoreActivity.
            viewModel.checkIsCreateStore {
                if (it.enterpriseCertification==2)
                    if (it.shopId.isNullOrEmpty()){
                        startActivity(Intent(requireContext(), MyStoreActivity::class.java))
                    }else{
                        startActivity(Intent(requireContext(), StoreDetailActivity::class.java).apply { putExtra("source",1000) })
                    }
                else{
                    startActivity(Intent(requireContext(), MyStoreActivity::class.java))
                }
            }
        }
        mBinding.collectTv.setFastClick(true) {
            startActivity(Intent(requireContext(), BusinessCollectActivity::class.java))
        }
        mBinding.collect.setFastClick(true) {
            startActivity(Intent(requireContext(), BusinessCollectActivity::class.java))
        }
        mBinding.collectLl.setFastClick(true) {
            startActivity(Intent(requireContext(), BusinessCollectActivity::class.java))
        }

        mBinding.footprintTv.setFastClick(true) {
            startActivity(Intent(requireContext(), NewFootprintActivity::class.java))
        }
        mBinding.footprint.setFastClick(true) {
            startActivity(Intent(requireContext(), NewFootprintActivity::class.java))
        }

        viewModel.oneKeyLoginLiveData.observe(viewLifecycleOwner, Observer {
            // The "Bearer " prefix is what later prefix checks read as signed in; the loading
            // overlay shown next stays up until personInfoLiveData hides it.
            SpStore.setToken("Bearer ${it.access_token}")
            SpStore.setAnyValue(it.user_info.userId,"user_id")
            LoadingManager.instance.show(requireContext())
            viewModel.getUserInfo()
        })

        viewModel.personInfoLiveData.observe(viewLifecycleOwner, Observer {
            // Hides the overlay shown before each getUserInfo call; the fetch from
            // setUserVisibleHint shows none, so this hide finds nothing to close.
            LoadingManager.instance.hide()
            mBinding.nickNameTv.text = it.nickname
            // Binds the push alias to this user id with sequence 0, so a new login rebinds pushes
            // to the new account.
            JPushInterface.setAlias(requireContext(),0,it.userId)
            if (it.avatar.isNotEmpty()){
                mBinding.avatarIv.loadUrl(it.avatar)
            }else{
                mBinding.avatarIv.loadUrl(R.mipmap.default_avatar_iv)
            }
        })
        // Fed by getThreeNum, which onVisible requests each time the tab becomes visible while the
        // token is not "Basic"-prefixed.
        viewModel.personInfoNumLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.attention.text = it.followersNum.toString()
            mBinding.footprint.text = it.footNum.toString()
            mBinding.collect.text = it.collectionsNum.toString()
        })
        mBinding.leftIv.setFastClick(true){
            startActivity(Intent(requireContext(),UserInfoActivity::class.java))
        }
        mBinding.rightIv.setFastClick(true){
            startActivity(Intent(requireContext(),MessageActivity::class.java))
        }
        mBinding.serviceIv.setFastClick {
            val permission = android.Manifest.permission.CALL_PHONE
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when CALL_PHONE is held; any
            // other value launches the permission request, whose callback shows the dialog only on
            // grant.
            if (ContextCompat.checkSelfPermission(requireContext(),permission)!=0){
                requestCallPhone.launch(permission)
            }else{
                showCallDialog()
            }
        }
    }

    private fun showCallDialog() {
        // The number shown and dialled comes from the "phone" key in SpStore; only dialog result 1
        // starts the ACTION_DIAL intent with a tel: URI.
        val phone = SpStore.getString("phone")
        CallPhoneDialog.getInstance().show(requireContext(), phone) {
            when (it) {
                1 -> {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}"));
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        initListener()
        // The callback runs only when pre-login fails, switching later nickname taps to the
        // phone-login prompt.
        preLogin {
            isInitFailure = true
        }
        // Observes with the fragment itself as owner; "refresh" refetches unless the token is
        // "Basic"-prefixed, "logout" resets the header to the login prompt with zero counts and
        // the default avatar, and any other message is ignored.
        LiveDataBus.register("UserInfoUpdate").observe(this, Observer {
            if (it=="refresh"){
                if (!SpStore.getToken().startsWith("Basic")){
                    LoadingManager.instance.show(requireContext())
                    viewModel.getUserInfo()
                }
            }else if (it=="logout"){
                mBinding.nickNameTv.text = "去登录"
                mBinding.attention.text = "0"
                mBinding.footprint.text = "0"
                mBinding.collect.text = "0"
                mBinding.avatarIv.loadUrl(R.mipmap.default_avatar_iv)
            }
        })
        // Initial profile load when the token is not "Basic"-prefixed, such as after a stored
        // "Bearer" login.
        if (!SpStore.getToken().startsWith("Basic")) {
            LoadingManager.instance.show(requireContext())
            viewModel.getUserInfo()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Resets the status bar to transparent with light icons each time the tab shows, since
        // other tabs may style the shared bar differently.
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarColor(com.dd.core.R.color.transparent)
            statusBarDarkFont(false)
            fitsSystemWindows(false)
            init()
        }.init()
        if (!SpStore.getToken().startsWith("Basic"))
            viewModel.getThreeNum()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Needs a visible tab, no earlier fetch from this method and a token not prefixed "Basic";
        // when all three hold, it fetches once and sets isLoad.
        if (isVisibleToUser&&!isLoad&&!SpStore.getToken().startsWith("Basic")){
            viewModel.getUserInfo()
            isLoad = !isLoad
        }
    }
}
