/*
 * Hosts five tab fragments behind a bottom navigation bar, a floating button that opens a small
 * help menu, and a set of startup network requests. initView drives setup: it builds the tabs and
 * their selection listener, starts coroutines that fetch an ad, a contact phone, a QR code value
 * and version info, and wires the menu clicks. Fetched strings are written to SpStore, where
 * showCallPhoneDialog later reads the phone number. Tabs are switched by hiding and showing
 * fragments that stay attached. The menu's open state lives in expanded, which changeState flips
 * on every call.
 */
package com.dd.idlefish

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.boge.update.UpdateWrapper
import com.boge.update.entity.VersionModel
import com.dd.core.base.BaseNoActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.http.ResponseParser
import com.dd.core.utils.CallPhoneDialog
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.core.utils.preLogin
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.idlefish.entity.VersionUpdateBean
import com.dd.idlefish.util.ReleaseDialog
import com.dd.tab1.Tab1Fragment
import com.dd.tab1.entity.GuideBean
import com.dd.tab2.Tab2Fragment
import com.dd.tab3.Tab3Fragment
import com.dd.tab4.Tab4Fragment
import com.dd.tab5.Tab5Fragment
import com.dd.tab5.entity.AboutApp
import kotlin.system.exitProcess
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import rxhttp.toParser
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActivityMainBinding
import unnamed.AdDialog
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.param.RxHttp
import unnamed.JsonUtils
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import unnamed.SpStore
import me.majiajie.pagerbottomtabstrip.NavigationController
import unnamed.UpdateDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

@Route(path = "/app/main")
class MainActivity : BaseNoActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Set in initBottomNav; onNewIntent and the LiveDataBus observer assume it is already built.
     */
    lateinit var navCtl: NavigationController
    /**
     * Index of the tab shown first; only initBottomNav reads it.
     */
    private var currentTab = 0
    /**
     * Time of the previous back press in ms; starting at 0 means the first press never exits.
     */
    private var lastBackTime = 0L
    private var backPressTime = 0L
    /**
     * Order matches the tab indices, so fragments[2] sits behind the centre button, which opens
     * the release dialog instead of staying on a page.
     */
    private val fragments = ArrayList<Fragment>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True while the help menu is open; changeState flips it after starting its animations.
     */
    private var expanded = false
    @JvmField
    @Autowired(name = "type")
    var pageType = 0

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started; a denied request does nothing.
     */
    private val callPermissionLauncher = registerForActivityResult(RequestPermission()) { granted ->
        if (granted) showCallPhoneDialog()
    }

    private fun callPhone(s: String?) {
        // The dial action only opens the dialer with the number filled in, so no call is placed
        // without the user.
        val intent = Intent("android.intent.action.DIAL")
        intent.data = Uri.parse("tel:$s")
        startActivity(intent)
    }

    /**
     * getAdData, getPhoneData, getWxQRCode and initUpdateVersion each launch their own coroutine,
     * so they finish in any order; the slide-in animation is posted one second later on the main
     * looper.
     */
    override fun initView() {
        super.initView()
        preLogin()
        initBottomNav()
        getAdData()
        getPhoneData()
        getWxQRCode()
        initUpdateVersion()
        initListener()
        handler.postDelayed({ execAnim() }, 1000)
    }

    private fun initBottomNav() {
        fragments.add(Tab1Fragment())
        fragments.add(Tab2Fragment())
        fragments.add(Tab3Fragment())
        fragments.add(Tab4Fragment())
        fragments.add(Tab5Fragment())
        // commitNow attaches the first tab synchronously, so switchPage later only needs to add
        // the other fragments the first time they are chosen.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_ll, fragments[currentTab]).commitNow()

        navCtl = mBinding.pageNavigationView.custom()
            .addItem(newItem(R.drawable.main_shouye_s, R.drawable.main_shouye_b, "首页"))
            .addItem(newItem(R.drawable.main_dingdan_s, R.drawable.main_dingdan_b, "委托处置"))
            .addItem(newItem(R.drawable.main_add, R.drawable.main_add, ""))
            .addItem(newItem(R.drawable.main_message_s, R.drawable.main_message_b, "消息·订阅"))
            .addItem(newItem(R.drawable.main_my_s, R.drawable.main_my_b, "我的"))
            .build()

        navCtl.setSelect(currentTab)
        navCtl.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                switchPage(index, old)
                // The floating menu button is shown only on the first tab.
                mBinding.iiv.visibility = if (index == 0) View.VISIBLE else View.GONE
                // The centre tab is not a page: selection jumps back to the previous tab and the
                // release dialog decides what follows. Example from tab 0: choosing 4 moves to tab
                // 1, choosing 1 to 3 opens the category page with that type and stays on tab 0,
                // and -1 reselects tab 0.
                if (index == 2) {
                    navCtl.setSelect(old)
                    ReleaseDialog.getInstance().show(this@MainActivity) { type ->
                        when (type) {
                            -1 -> navCtl.setSelect(old)
                            1, 2, 3 -> {
                                ARouter.getInstance().build("/tab2/category").withInt("type", type).navigation(this@MainActivity)
                                navCtl.setSelect(old)
                            }
                            4 -> navCtl.setSelect(1)
                        }
                    }
                }
            }

            override fun onRepeat(index: Int) {}
        })

        // Other screens switch tabs by posting an Int index here; a non-Int value would fail the
        // cast.
        LiveDataBus.register("CHANGE_HOME_FRAGMENT").observe(this) { obj ->
            navCtl.setSelect(obj as Int)
        }
    }

    /**
     * Each item takes the unchecked icon first and the checked icon second, with matching text
     * colours.
     */
    private fun newItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        val item = NormalItemView(this)
        item.initialize(drawable, checkedDrawable, text)
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.colorPrimary))
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        return item
    }

    /**
     * Fragments are hidden and shown rather than replaced, so each tab keeps its state;
     * commitAllowingStateLoss avoids an exception when a switch happens after the state has been
     * saved.
     */
    private fun switchPage(to: Int, from: Int) {
        val target = fragments[to]
        val ft = supportFragmentManager.beginTransaction()
        if (!target.isAdded) ft.add(R.id.fragment_ll, target)
        ft.hide(fragments[from])
        ft.show(target)
        ft.commitAllowingStateLoss()
    }

    private fun initListener() {
        // The menu rows are made visible before changeState so their scale-up can be seen; if the
        // menu is already open this click closes it.
        mBinding.iiv.setFastClick {
            mBinding.questionLl.visibility = View.VISIBLE
            mBinding.helpLl.visibility = View.VISIBLE
            mBinding.menuDivider.visibility = View.VISIBLE
            mBinding.serviceLl.visibility = View.VISIBLE
            mBinding.menuBottomView.visibility = View.VISIBLE
            changeState()
        }
        // The background overlay is visible only while the menu is open, so a tap on it closes the
        // menu.
        mBinding.bgV.setFastClick { changeState() }
        // Each row closes the menu before leaving; the about page opens with type 2 here and type
        // 3 for the question row.
        mBinding.helpLl.setFastClick {
            changeState()
            ARouter.getInstance().build("/tab5/about_app").withInt("type", 2).navigation(this)
        }
        mBinding.questionLl.setFastClick {
            changeState()
            ARouter.getInstance().build("/tab5/about_app").withInt("type", 3).navigation(this)
        }
        // The permission is requested only when missing; on grant the dialog opens from the
        // launcher callback.
        mBinding.serviceLl.setFastClick {
            changeState()
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
            } else {
                showCallPhoneDialog()
            }
        }
    }

    private fun execAnim() {
        // Swaps the placeholder for the real view and slides it from 200 px above down to its
        // layout position over 500 ms.
        mBinding.placeholderView.visibility = View.GONE
        mBinding.slideInView.visibility = View.VISIBLE
        val animation = ObjectAnimator.ofFloat(mBinding.slideInView, "translationY", -200f, 0f)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animation.duration = 500
        animation.start()
    }

    /**
     * Opening (expanded false) shows the overlay, moves the button 64 dp left, rotates it from
     * -45° to 0° and scales the rows up from 0; closing reverses each step.
     */
    private fun changeState() {
        if (!expanded) mBinding.bgV.visibility = View.VISIBLE else mBinding.bgV.visibility = View.GONE
        val mainTransX = mBinding.iiv.translationX
        val objectAnimatorL2 = ObjectAnimator.ofFloat(mBinding.iiv, "translationX", mainTransX, if (!expanded) mainTransX - dp2px(64) else mainTransX + dp2px(64))
        val rotations = floatArrayOf(if (!expanded) -45f else 0f, if (!expanded) 0f else -45f)
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.iiv, "rotation", rotations[0], rotations[1])
        val animatorSet = AnimatorSet()
        animatorSet.play(objectAnimatorL2).with(objectAnimator)
        animatorSet.duration = 800
        animatorSet.start()
        // The end callback runs after expanded has been flipped below, so it hides the rows only
        // when a close has finished; after an open they stay visible.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (!expanded) {
                    mBinding.questionLl.visibility = View.GONE
                    mBinding.helpLl.visibility = View.GONE
                    mBinding.menuDivider.visibility = View.GONE
                    mBinding.serviceLl.visibility = View.GONE
                    mBinding.menuBottomView.visibility = View.GONE
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Passing the old expanded value as isHide makes the rows grow when opening and shrink
        // when closing.
        val set1 = setAnimator(mBinding.questionLl, expanded)
        val set2 = setAnimator(mBinding.helpLl, expanded)
        val set3 = setAnimator(mBinding.serviceLl, expanded)
        set1.start()
        set2.start()
        set3.start()
        expanded = !expanded
    }

    /**
     * Scales from 0 to 1 when isHide is false and from 1 to 0 when true, on both axes together
     * over 800 ms, matching the button animation.
     */
    private fun setAnimator(view: ViewGroup, isHide: Boolean): AnimatorSet {
        val objectAnimatorL = ObjectAnimator.ofFloat(view, "scaleX", if (!isHide) 0f else 1f, if (!isHide) 1f else 0f)
        val objectAnimatorL2 = ObjectAnimator.ofFloat(view, "scaleY", if (!isHide) 0f else 1f, if (!isHide) 1f else 0f)
        val set = AnimatorSet()
        set.play(objectAnimatorL).with(objectAnimatorL2)
        set.duration = 800
        return set
    }

    /**
     * Converts dp to whole pixels using the screen density and drops any fraction; 64 dp at
     * density 2.75 gives 176 px.
     */
    fun dp2px(dpV: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        dpV.toFloat(), resources.displayMetrics).toInt()

    private fun getAdData() {
        // Sends the stored "ad_code" as positionCode; wrapping the await in a flow lets catch turn
        // a failure into a toast instead of ending the coroutine with an error.
        rxLifeScope.launch {
            val await = RxHttp.get("admin/appadvertisement/getAppAdvertisements")
                .add("positionCode", SpStore.getString("ad_code"))
                .toParser(object : ResponseParser<ArrayList<GuideBean>>() {})
            flow { emit(await.await()) }
                .catch { catchToast(getMsg(it)) }
                .collect(object : FlowCollector<ArrayList<GuideBean>> {
                    override suspend fun emit(value: ArrayList<GuideBean>) {
                        loge("广告弹窗=$value")
                        // Only the first returned ad is shown, and a missing image URL is passed
                        // as an empty string; an empty list shows nothing.
                        if (value.isNotEmpty())
                            AdDialog(this@MainActivity).showDialog(value[0].imgUrl ?: "", {}, {})
                    }
                })
        }
    }

    private fun getPhoneData() {
        rxLifeScope.launch {
            // The fetched number is saved under "phone", where showCallPhoneDialog reads it.
            val await = RxHttp.get("admin/general/config")
                .add("code", "APP_CONTACT_PHONE")
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { catchToast(getMsg(it)) }
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        SpStore.setAnyValue(value, "phone")
                    }
                })
        }
    }

    /**
     * Stores the fetched agreement config as JSON under "user_protocol"; failures are only logged.
     */
    private fun getUserProtocol() {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/appconfig/getSysConfigs?configType=agreement_type")
                .toParser(object : ResponseParser<AboutApp>() {})
            flow { emit(await.await()) }
                .catch { loge("----failure--${it.message}") }
                .collect(object : FlowCollector<AboutApp> {
                    override suspend fun emit(value: AboutApp) {
                        loge("----success--$value")
                        SpStore.setAnyValue(JsonUtils.toJson(value)!!, "user_protocol")
                    }
                })
        }
    }

    /**
     * Saves the fetched value under "wx_qrcode"; on failure a toast appears only when the error
     * has a message.
     */
    private fun getWxQRCode() {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/general/config?code=APP_WX_CUSTOMER_SERVICE_QC")
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { e -> e.message?.let { showShortToast(it) } }
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        SpStore.setAnyValue(value, "wx_qrcode")
                    }
                })
        }
    }

    private fun initUpdateVersion() {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/appversion/getAppVersion")
                .toParser(object : ResponseParser<VersionUpdateBean>() {})
            flow { emit(await.await()) }
                .catch { catchToast(getMsg(it)) }
                .collect(object : FlowCollector<VersionUpdateBean> {
                    override suspend fun emit(value: VersionUpdateBean) {
                        val model = VersionModel()
                        // the version code is the version name with its dots removed
                        val split = value.versionNum?.split(".")
                        val str = StringBuilder()
                        split?.forEach { str.append(it) }
                        // Example: "2.1.5" gives 215, and "1.10.0" gives 1100.
                        model.versionCode = str.toString().toInt()
                        model.versionName = value.versionNum
                        model.content = value.introduction
                        model.url = value.url
                        model.updateTitle = "新版本v${value.versionNum}"
                        // Only an isForceUpdates value of 1 makes the update mandatory, and the
                        // same flag is passed to the dialog.
                        model.mustUpdate = value.isForceUpdates == 1
                        model.date = value.updateTime
                        UpdateWrapper.Builder(this@MainActivity, null).model(model)
                            .customDialog(UpdateDialog(this@MainActivity, model.updateTitle, "下次再说", "立即更新",
                                value.isForceUpdates == 1))
                            .checkEveryday(false).showNetworkErrorToast(true).showNoUpdateToast(false)
                            .isPost(false).backgroundDownload(false).updateCallback { model, b ->
                                loge("model==$model"); loge("hasNewVersion==$b")
                            }.build().start()
                    }
                })
        }
    }

    private fun showCallPhoneDialog() {
        // The number comes from the config fetched at startup; choice 1 in the dialog opens the
        // dialer with it.
        val phone = SpStore.getString("phone")
        CallPhoneDialog.getInstance().show(this, phone.toString()) { n ->
            if (n == 1) callPhone(phone)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses less than 2000 ms apart finish the activity and end the process;
            // otherwise a toast asks for another press. Example: presses at 10,000 and 11,500 ms
            // exit, while 10,000 and 12,500 only show the toast again.
            backPressTime = System.currentTimeMillis()
            if (backPressTime - lastBackTime < 2000) { finish(); exitProcess(0) }
            showShortToast("再按一次退出")
            lastBackTime = backPressTime
            return true
        }
        // Only the back key is consumed; other keys get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so the injector reads the new intent's extras into pageType.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        // Type 1 returns to the first tab; type 2 first moves to tab 0, so selecting the centre
        // tab opens the release dialog with tab 0 as the tab to return to. Any other type changes
        // nothing.
        when (pageType) {
            1 -> navCtl.setSelect(0)
            2 -> { currentTab = 0; navCtl.setSelect(0); navCtl.setSelect(2) }
        }
    }
}
