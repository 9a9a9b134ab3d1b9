/*
 * Drives the home tab screen. initData starts a coroutine that fetches the unread-message badge,
 * the icon text, the banner list (passed to initBanner) and, for tokens not starting with "Basic",
 * a personalized-tag prompt. initView requests permissions and then starts location updates, which
 * write city, province and coordinates to SpStore and to the location label. It also builds a
 * one-page pager, the fading toolbar and every click listener. A city picked in LocationActivity
 * comes back over the LOCATION_DATA bus and overwrites the same keys. Location updates stop in
 * onPause, and onVisible refreshes the badge.
 */
package com.dd.tab1

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Outline
import android.location.Address
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.dd.core.base.viewPager.BasePagerFragment
import com.dd.core.event.LiveDataBus
import com.dd.core.event.callback.CallbackManager
import com.dd.core.utils.CallPhoneDialog
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.web.BigImageActivity
import com.dd.tab1.activity.LocationActivity
import com.dd.tab1.activity.MarketSituationActivity
import com.dd.tab1.activity.PersonalizedTagsActivity
import com.dd.tab1.activity.SearchActivity
import com.dd.tab1.activity.SecondHandActivity
import com.dd.tab1.activity.SupplyMsgActivity
import com.dd.tab1.entity.GuideBean
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.indicator.RectangleIndicator
import com.zaaach.citypicker.model.City
import kotlin.math.abs
import unnamed.ActivityRouter
import unnamed.AuthorizeDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentExtras
import unnamed.LocationHelper
import unnamed.PermissionHelper
import unnamed.SpStore
import unnamed.Tab1Binding
import com.rxlife.coroutine.rxLifeScope

class Tab1Fragment :
    BasePagerFragment<Tab1ViewModel, Tab1Binding>(R.layout.fragment_tab1) {

    /**
     * Becomes true once a city chosen in LocationActivity arrives over the LOCATION_DATA bus.
     */
    private var isLocationClick = false

    override fun initData() {
        super.initData()
        rxLifeScope.launch {
            //获取消息未读数
            viewModel.getUnReadMessageCount {
                // The badge is hidden for zero or negative counts, and counts above 99 are capped
                // in the text: 42 shows "42", 150 shows "99+".
                mBinding.tvMsgCount.isVisible = it > 0
                mBinding.tvMsgCount.text = if (it > 99) "99+" else "$it"
            }
            viewModel.getIconText()

            //获取banner
            viewModel.getBannerData(SpStore.getString("home_banner_code")) {
                initBanner(it)
            }

            //获取个性化标签数据
            if (!SpStore.token.startsWith("Basic")) {
                viewModel.getTagsIsShow {
                    startActivity(Intent(context,PersonalizedTagsActivity::class.java))
                }
            }
        }
    }

    /**
     * An empty list hides the whole bannerLayout and skips adapter setup. Otherwise it installs
     * GuideBannerAdapter, a click handler, a rectangle indicator and rounded clipping.
     */
    internal fun initBanner(list: List<GuideBean>){
        if (list.isEmpty()){
            mBinding.bannerLayout.isVisible = false
            return
        }
        mBinding.banner.setAdapter(GuideBannerAdapter(list, this)).setOnBannerListener { data, _ ->
            val imageUrl = (data as GuideBean).url
            if (!TextUtils.isEmpty(imageUrl)){
                val intent = Intent(context,BigImageActivity::class.java)
                intent.putExtra("path",imageUrl)
                startActivity(intent)
            }
        }.setIndicator(RectangleIndicator(context))
        mBinding.banner.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The outline is a rounded rectangle over the whole view, with the dp_8 dimension
                // as corner radius. A null view gives a 0x0 outline.
                outline?.setRoundRect(0,0,view?.width?:0,view?.height?:0,resources.getDimensionPixelOffset(com.dd.core.R.dimen.dp_8).toFloat())
            }
        }
        // The outline alone only shapes shadows. This flag makes the banner's content clip to the
        // rounded corners.
        mBinding.banner.clipToOutline = true
    }

    override fun initView() {
        super.initView()
        setStatusBar(mBinding.statusBarLayout, com.dd.core.R.color.transparent)
        setStatusBar(mBinding.headerStatusBar, com.dd.core.R.color.transparent)
        setStatusBar(mBinding.toolbarStatusBar, com.dd.core.R.color.transparent)
        activity?.let {
            // The callback result is stored under location_pass whether it was granted or not, and
            // only a grant goes on to location.
            PermissionHelper.requestPermissions(it) {
                val isPermissionGranted = it as Boolean
                SpStore.setAnyValue(it,"location_pass")
                if (isPermissionGranted){
                    loge("同意开启定位")
                    //开启定位
                    if (SpStore.getString("location_permission")!="关闭") {
                        initLocation()
                    }else{
                        // This cast requires the fragment's context to be an AppCompatActivity.
                        val dialog = AuthorizeDialog(context as AppCompatActivity)
                        dialog.showDialog({
                            SpStore.setAnyValue("开启","location_permission")
                            initLocation()
                        }){}
                        dialog.setTitle("隐私设置")
                        dialog.setContent("是否开启定位权限")
                    }
                }
            }
        }

        // Titles and fragments are matched by index, so the single "推荐" tab is backed by
        // ItemTab1Fragment.create(1, null).
        initViewPager(mBinding.tabLayout, mBinding.viewPager,
            mutableListOf("推荐"),
            arrayListOf(
                ItemTab1Fragment.create(1,null)
            )
        )

        initToolbar()
        initListener()
    }

    private fun initListener(){
        // Old observers are removed before observing again, so repeated taps do not stack several
        // LOCATION_DATA observers on this fragment.
        mBinding.tvTab1Location.setFastClick {
            LiveDataBus.register("LOCATION_DATA").removeObservers(this@Tab1Fragment)
            LiveDataBus.register("LOCATION_DATA").observe(this@Tab1Fragment) {
                // The bus payload is cast to a map whose "data" entry must be a City. Its name and
                // province go to city_name and province_name, the same keys the location updates
                // write.
                val map = it as MutableMap<String, Any>
                map["position"]
                val cityData = map["data"] as City
                SpStore.setAnyValue(cityData.name,"city_name")
                SpStore.setAnyValue(cityData.province,"province_name")
                mBinding.tvTab1Location.text = cityData.name
                isLocationClick = true
            }
            // The observer is attached before LocationActivity starts, so a city posted from there
            // is received.
            startActivity(Intent(context,LocationActivity::class.java))
        }
        mBinding.ivTab1Phone.setFastClick {
            // Without CALL_PHONE a HintDialog explains the need first. Choosing 1 launches
            // launchRequest, whose grant callback opens the dial dialog. With the permission
            // already granted, the dial dialog opens directly.
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                context?.let {
                    HintDialog.getInstance().show(requireContext(),"拨打电话需要您同意拨打电话权限，是否继续？"){p ->
                        when(p){
                            1 -> {
                                launchRequest.launch(android.Manifest.permission.CALL_PHONE)
                            }
                        }
                    }
                }
            } else {
                showCallPhoneDialog()
            }
        }
        mBinding.llHomeSearch.setFastClick {
            startActivity(Intent(context,SearchActivity::class.java))
        }
        mBinding.clTab1Msg.setFastClick(true){
            ActivityRouter.startActivity("/tab5/msg")
        }
        // The four category entries open SecondHandActivity with "type" 1 to 4: llSecondHand 1,
        // llMetalScrap 2, llIdleMaterials 3, llOther 4.
        mBinding.llSecondHand.setFastClick(true){
            val intent = Intent(context,SecondHandActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }
        mBinding.llMetalScrap.setFastClick(true){
            val intent = Intent(context,SecondHandActivity::class.java)
            intent.putExtra("type",2)
            startActivity(intent)
        }
        mBinding.llIdleMaterials.setFastClick(true){
            val intent = Intent(context,SecondHandActivity::class.java)
            intent.putExtra("type",3)
            startActivity(intent)
        }
        mBinding.llOther.setFastClick(true){
            val intent = Intent(context,SecondHandActivity::class.java)
            intent.putExtra("type",4)
            startActivity(intent)
        }
        mBinding.llSupplyMsg.setFastClick(true){
            val intent = Intent(context,SupplyMsgActivity::class.java)
            // good_type is 1 when the tvSupplyMsg label contains "供应", otherwise 2.
            intent.putExtra("good_type",if (mBinding.tvSupplyMsg.text.contains("供应"))1 else 2)
            startActivity(intent)
        }
        mBinding.llWantBuy.setFastClick(true){
            val intent = Intent(context,SupplyMsgActivity::class.java)
            // This reads the same tvSupplyMsg label but tests for "求购". A label containing "供应"
            // therefore gives 1 for llSupplyMsg and 2 here.
            intent.putExtra("good_type",if (mBinding.tvSupplyMsg.text.contains("求购"))1 else 2)
            startActivity(intent)
        }
        mBinding.llQuickDisposal.setFastClick(true){
            // Posting 1 on CHANGE_HOME_FRAGMENT is the only effect here. Any page switch happens
            // wherever that channel is observed.
            val liveData = LiveDataBus.register("CHANGE_HOME_FRAGMENT")
            liveData.value = 1
        }
        mBinding.llQuotation.setFastClick(true){
            startActivity(Intent(context,MarketSituationActivity::class.java))
        }
        // The initial selection is applied in post, after the views are laid out. List is selected
        // only when rank_list is 1. Grid is selected when rank_grid is -1, 0 or 1, and not for 2,
        // the value the list button writes.
        mBinding.sivRankList.post {
            mBinding.sivRankList.isSelected = SpStore.getInt("rank_list") == 1
        }
        mBinding.sivRankGrid.post {
            mBinding.sivRankGrid.isSelected = SpStore.getInt("rank_grid") == -1 || SpStore.getInt("rank_grid") == 0 || SpStore.getInt("rank_grid") == 1
        }
        // The two buttons keep rank_list and rank_grid as a 1/2 pair, where 1 means selected. The
        // empty string posted on CHANGE_HOME_LIST_MODE carries no mode, so the choice lives only
        // in the stored keys.
        mBinding.sivRankList.setFastClick {
            mBinding.sivRankList.isSelected = true
            mBinding.sivRankGrid.isSelected = false
            SpStore.setAnyValue(1,"rank_list")
            SpStore.setAnyValue(2,"rank_grid")
            val liveData = LiveDataBus.register("CHANGE_HOME_LIST_MODE")
            liveData.value = ""
        }

        mBinding.sivRankGrid.setFastClick {
            mBinding.sivRankList.isSelected = false
            mBinding.sivRankGrid.isSelected = true
            SpStore.setAnyValue(2,"rank_list")
            SpStore.setAnyValue(1,"rank_grid")
            val liveData = LiveDataBus.register("CHANGE_HOME_LIST_MODE")
            liveData.value = ""
        }
    }

    internal fun initLocation(){
        // Each location fix is reverse-geocoded. City, province, latitude and longitude are then
        // stored in SpStore, the label is updated, and the address_code callback fires.
        LocationHelper.register(context, 0L, 2000L, object : LocationHelper.OnLocationListener {
            override fun onLocationChanged(location: Location) {
                val addresses: Address? = LocationHelper.getAddress(context,location.latitude, location.longitude)
                loge("addresses===${addresses}")
                val str = if (addresses != null) {
                    // The city falls back to adminArea and then to "全国". The province uses the
                    // opposite order, adminArea first and then locality.
                    val cityName = addresses.locality ?: addresses.adminArea ?: "全国"
                    var province = addresses.adminArea ?: addresses.locality ?: "全国"
                    // The province is cut at its first 省 and then at its first 市. For example,
                    // "广东省" becomes "广东" and "北京市" becomes "北京".
                    if (province.contains("省"))
                        province = province.substring(0,province.indexOf("省"))
                    if (province.contains("市"))
                        province = province.substring(0,province.indexOf("市"))
                    SpStore.setAnyValue(province,"province_name")
                    cityName
                } else {
                    // Without an address, both province and city become "全国".
                    SpStore.setAnyValue("全国","province_name")
                    "全国"
                }
                SpStore.setAnyValue(str,"city_name")
                SpStore.setAnyValue(location.latitude.toString(),"latitude")
                SpStore.setAnyValue(location.longitude.toString(),"longitude")
                mBinding.tvTab1Location.text = str
                // The address_code callback, if one is registered, runs with an empty string only
                // after the new values are stored, so its handler can read them.
                val callback = CallbackManager.instance.getCallback("address_code")
                callback?.executeCallback("")
            }

            override fun getLastKnownLocation(location: Location?) {
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }
        })
    }

    /**
     * View models for this fragment are created with the extras from FragmentExtras.create(this).
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = FragmentExtras.create(this)

    private fun initToolbar(){
        // The toolbar starts fully transparent. mutate() gives this view its own drawable state,
        // so alpha changes do not reach other views sharing the drawable.
        mBinding.toolbarLayout.background.mutate().alpha = 0
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            //verticalOffset为负数
            //可滑动距离换算为255的透明度范围
            val progress = abs(verticalOffset) * 255 / mBinding.headerLayout.bottom
            if (progress < 255) {
                mBinding.toolbarLayout.background.mutate().alpha = progress
            } else {
                mBinding.toolbarLayout.background.mutate().alpha = 255
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Updates stop on every pause. onVisible does not re-register them; initLocation is
        // reached from initView's permission flow.
        LocationHelper.unregister()
    }

    /**
     * Each time the page becomes visible, the status bar is reset to light font and the badge
     * refreshes with the same 99+ rule as initData.
     */
    override fun onVisible() {
        super.onVisible()
        ImmersionBar.with(this, false)
            .reset()
            .statusBarDarkFont(false)
            .init()
        rxLifeScope.launch {
            viewModel.getUnReadMessageCount {
                mBinding.tvMsgCount.isVisible = it > 0
                mBinding.tvMsgCount.text = if (it > 99) "99+" else "$it"
            }
        }
    }

    /**
     * 申请拨打电话权限，通过后弹出拨号弹窗
     */
    internal val launchRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // A denial does nothing, and the next phone tap shows the HintDialog again.
        if (it) {
            showCallPhoneDialog()
        }
    }

    private fun showCallPhoneDialog() {
        // An empty or missing stored phone shows a toast. Otherwise CallPhoneDialog shows the
        // number, and a result of 1 opens the dialer with a tel: URI. ACTION_DIAL only pre-fills
        // the dialer and does not place the call.
        if (TextUtils.isEmpty(SpStore.getString("phone"))) {
            showShortToast("暂无电话")
        } else {
            context?.let {
                CallPhoneDialog.getInstance().show(it,SpStore.getString("phone")) {
                    if (it == 1) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data: Uri = Uri.parse("tel:${SpStore.getString("phone")}")
                        intent.data = data
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
