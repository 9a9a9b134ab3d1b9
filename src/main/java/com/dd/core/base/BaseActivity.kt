/*
 * Base screen that inflates its layout through data binding and attaches a view model whose class
 * comes from the subclass's first type argument. onCreate registers the activity with
 * ActivityContainer, builds the binding and view model, observes the view model's event map, then
 * runs initView. initView sets up the status bar and a connectivity receiver whose first connected
 * event triggers initData and viewModel.setData. Toolbar helpers style views found by fixed ids,
 * camera and web content are added as fragments, and analytics page events are sent unless debug
 * is on.
 */
package com.dd.core.base

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dd.core.R
import com.dd.core.app.GlobalConfig
import com.dd.core.camera.CameraFragment
import com.dd.core.utils.exit.ActivityContainer
import com.dd.core.utils.loadUrl
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType
import unnamed.BR
import unnamed.Callback
import unnamed.LoadingManager
import unnamed.WebViewFragment
import com.gyf.immersionbar.ktx.immersionBar

/**
 * 基类activity
 */
@SuppressLint("Registered")
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding>(private val layoutId: Int) :
    AppCompatActivity() {

    /**
     * Assigned only in createViewModel, which runs only when the second type argument is a
     * generated binding subclass; otherwise the first access, in registerDefUIChange, throws.
     */
    lateinit var viewModel: VM

    lateinit var mBinding: DB

    //判断是否需要刷新数据
    private var baseCount = 0
    /**
     * Registered in initView and unregistered in onDestroy; it is still null in onDestroy if
     * initView never ran.
     */
    private var receiver: NetBroadcastReceiver? = null
    private lateinit var fragment:CameraFragment
    open fun initData() {

    }

    private fun createViewModel() {
        // genericSuperclass is the direct superclass of the runtime class, so class LoginActivity
        // : BaseActivity<LoginVM, ActivityLoginBinding> yields LoginVM at index 0; an argument
        // that is not a plain class falls back to BaseViewModel.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val tClass = tp as? Class<VM> ?: BaseViewModel::class.java

            // NewInstanceFactory needs a no-argument constructor, and the provider keeps the same
            // instance for this activity across configuration changes.
            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            )[tClass] as VM
        }
    }

    private fun initViewDataBinding() {
        javaClass.genericSuperclass.let {
            val type = (it as ParameterizedType).actualTypeArguments[1]
            // Binding is skipped when the declared type is the bare ViewDataBinding or not a
            // binding class, so setContentView is not called here in that case.
            if (ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(
                    type as Class<*>
                )
            ) {
                mBinding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    layoutId
                ) as DB
                // Created after the binding so it can be handed to the layout, which must declare
                // a variable named viewModel for BR.viewModel to take effect.
                createViewModel()
                mBinding.setVariable(BR.viewModel, viewModel)
                // Without a lifecycle owner, LiveData expressions in the layout would not update.
                mBinding.setLifecycleOwner(this)
            }
        }
    }

    var code: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: the binding step creates viewModel, which registerDefUIChange observes
        // and the network callback in initView uses.
        ActivityContainer.addActivity(this)
        initViewDataBinding()
        registerDefUIChange()
        initView()

    }


    open fun getPjxEvent(map: Map<String, Any>) {
        // The map must hold an Int under "code"; the view model's FINISH code closes the screen,
        // and other codes are only stored for overriding subclasses.
        code = map["code"] as Int
        if (code == viewModel.FINISH) {
            finish()
        }
    }

    open fun initView() {
        //初始化沉浸式
        immersionBar()

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        receiver = NetBroadcastReceiver()
        registerReceiver(receiver, intentFilter)
        // baseCount counts connected events so data loads once: connected (1) loads, disconnected
        // shows a toast, connected again (2) does not reload.
        receiver!!.setNetConnectedListener {
            if (it) {
                baseCount++
            } else {
                showShortToast("网络异常！")
            }
            if (it && baseCount == 1) {
                initData()
                viewModel.setData()
            }
        }

    }

    fun getImgList(isPhoto:Boolean,isCrop:Boolean,callback: Callback){
      // Does nothing until setCamera has created the fragment.
      if (::fragment.isInitialized) {
          fragment.getImgList(isPhoto,isCrop,callback)
      }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        immersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            // Guarded because the framework throws if the receiver is not currently registered.
            try {
                unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ActivityContainer.removeActivity(this)
    }

    /**
     * 注册UI事件
     */
    private fun registerDefUIChange() {
        // Tied to this activity's lifecycle, so events arrive only while it is started.
        viewModel.defUI.getPjxEvent.observe(this) { map ->
            getPjxEvent(map as MutableMap<String, Any>)
        }
    }


    fun setRightIconAndClick(
        leftId: Int = R.mipmap.icon_back_black,
        rightId: Int,
        block: () -> (Unit)
    ) {
        // The layout must contain iv_back and rightIv; the right icon's click goes through
        // setFastClick before running block.
        mBinding.root.findViewById<ImageView>(R.id.iv_back)
            .setImageResource(leftId)
        mBinding.root.findViewById<ImageView>(R.id.rightIv)
            .let {
                it.setImageResource(rightId)
                it.setFastClick {
                    block()
                }
            }
    }

    fun setStatusBar(view: View? = null, bg: Int = -1) {
        with(ImmersionBar.with(this, false)) {
            reset()
            keyboardEnable(true)
            // -1 or 0 means no colour: keep the default bar and use dark status-bar text.
            if (bg != -1 && bg != 0) {
                statusBarColor(bg)
            } else {
                statusBarDarkFont(true)
            }
            view?.let {
                titleBarMarginTop(it)
            }
            autoStatusBarDarkModeEnable(true, 0.2f)
            init()
        }

    }

    /**
     *
     * @param title      标题
     * @param showBack 是否显示返回
     * @param fontColorId 字体颜色
     * @param rBgId 右侧图标
     * @param statusBarFontColor 标题栏背景
     * @param bg  状态栏颜色
     *
     */
    fun setToolbar(
        title: String,
        showBack: Boolean = true,
        fontColorId: Int = R.color.gray_33,
        @ColorInt bg: Int = -1,
        @ColorRes statusBarFontColor: Int = R.color.white,
        @DrawableRes rBgId: Int = -1
    ) {
        // Unlike setToolbarN, this variant tolerates missing views, uses statusBarFontColor
        // directly as a background resource, keeps the title colour when fontColorId is 0, and
        // loads rBgId into the right icon.
        mBinding.root.let {
            //标题栏
            val toolbarContentView = it.findViewById<RelativeLayout>(R.id.rl_toolbar)
            //返回
            val backBtn = it.findViewById<ImageView>(R.id.iv_back)
            //标题
            val titleView = it.findViewById<TextView>(R.id.tv_toolbar_title)
            it.findViewById<ImageView>(R.id.rightIv)?.loadUrl(rBgId)
            toolbarContentView?.setBackgroundResource(statusBarFontColor)
            if (showBack) {
                backBtn?.visibility = View.VISIBLE
                backBtn?.setOnClickListener { ActivityCompat.finishAfterTransition(this@BaseActivity) }
            } else {
                backBtn?.visibility = View.GONE
            }
            titleView?.run {
                if (fontColorId != 0) setTextColor(ContextCompat.getColor(this@BaseActivity, fontColorId))
                setText(title)
            }
            // Passing the toolbar lets setStatusBar push it below the status bar and colour the
            // bar with bg.
            setStatusBar(toolbarContentView, bg)
        }
    }


    fun setToolbarN(
        title: String,
        showBack: Boolean = true,
        fontColorId: Int = R.color.gray_33,
        @ColorInt bg: Int = -1,
        @ColorRes statusBarFontColor: Int = R.color.white,
        @DrawableRes backIcon: Int = R.mipmap.icon_back_black
    ) {
        mBinding.root.let {
            //标题栏
            val toolbarContentView = it.findViewById<RelativeLayout>(R.id.rl_toolbar)
            //返回
            val backBtn = it.findViewById<ImageView>(R.id.iv_back)
            //标题
            val titleView = it.findViewById<TextView>(R.id.tv_toolbar_title)
            // statusBarFontColor is resolved to a colour value here, and backBtn is used without
            // null checks, so the layout must contain iv_back.
            toolbarContentView?.setBackgroundColor(
                ContextCompat.getColor(
                    this@BaseActivity,
                    statusBarFontColor
                )
            )
            backBtn.setImageResource(backIcon)
            if (showBack) {
                backBtn.visibility = View.VISIBLE
                backBtn.setOnClickListener { ActivityCompat.finishAfterTransition(this@BaseActivity) }
            } else {
                backBtn.visibility = View.GONE
            }
            titleView?.run {
                setTextColor(ContextCompat.getColor(this@BaseActivity, fontColorId))
                setText(title)
            }
            setStatusBar(toolbarContentView, bg)
        }

    }


    private fun setWeb(url:String){
       supportFragmentManager.beginTransaction().apply {
           // commitAllowingStateLoss lets the transaction run after state has been saved, though
           // it can then be lost when the activity is restored.
           add(R.id.frame_layout, WebViewFragment.create(url))
           commitAllowingStateLoss()
       }
    }

    /**
     * 显示加载进度
     */
    fun showLoading(msg: String = "加载中...") {
        LoadingManager.instance.show(this, msg)
    }


    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        LoadingManager.instance.hide()
    }

    open fun setCamera(photoNum:Int,cropNum:Int)
    {
        // Each call adds another CameraFragment into R.id.frameLayout, and getImgList then talks
        // to the newest one.
        fragment = CameraFragment(photoNum,cropNum)
        supportFragmentManager.beginTransaction()
            .apply {
                add(R.id.frameLayout, fragment)
                commitAllowingStateLoss()
            }
    }

    override fun onResume() {
        super.onResume()
        // Page start and end are paired in onResume and onPause under the runtime class's simple
        // name, and are skipped while GlobalConfig reports debug.
        if (!GlobalConfig.instance.isDebug)
            MobclickAgent.onPageStart(this.javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        if (!GlobalConfig.instance.isDebug)
            MobclickAgent.onPageEnd(this.javaClass.simpleName)
    }


}
