/*
 * Base fragment that inflates its layout, builds its view model from the subclass's generic type
 * arguments, and passes lifecycle calls to an ImmersionProxy that handles status-bar work. In
 * onViewCreated the view model is created, set as the layout's viewModel variable, its defUI event
 * stream is routed into getPjxEvent, and initView then registers a connectivity receiver whose
 * first connected event runs initData and viewModel.setData. That receiver is registered on the
 * host activity and removed in onDestroyView. The toolbar, status-bar, camera and web helpers find
 * views by fixed ids in the bound layout or add fragments to the host activity's containers.
 */
package com.dd.core.base

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dd.core.R
import com.dd.core.camera.CameraFragment
import com.dd.core.utils.hideKeyboard
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import androidx.databinding.DataBindingUtil
import unnamed.BR
import unnamed.Callback
import unnamed.FragmentExtras
import com.gyf.immersionbar.ktx.immersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import unnamed.WebViewFragment

//fragment基类
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> constructor(val layoutId: Int) :
    Fragment(), ImmersionOwner {
    /**
     * Counts connected events since initView registered the receiver; the initial load runs only
     * when it reaches 1.
     */
    private var count: Int = 0
    /**
     * Holds the "code" value of the last defUI event and stays -1 until the first one arrives.
     */
    var code: Int = -1
    lateinit var mBinding: DB
    lateinit var viewModel: VM
    private var receiver: NetBroadcastReceiver? = null
    /**
     * Receives each lifecycle call forwarded in the overrides below.
     */
    private val mImmersionProxy = ImmersionProxy(this)
    /**
     * Set by setCamera; until then getImgList does nothing.
     */
    private var fragment: CameraFragment? = null

    open fun getImgList(from: Boolean, path: Boolean, callback: Callback) {
        fragment?.getImgList(from, path, callback)
    }

    /**
     * Returning true takes the view model from the host activity's ViewModelStore, so fragments of
     * one activity that ask for the same class share one instance.
     */
    open fun isShareVM() = false

    /**
     * Reads the type arguments of the direct superclass only, so the concrete fragment must extend
     * BaseFragment directly with concrete arguments; otherwise viewModel is left unassigned. If
     * the first argument is not a plain Class, BaseViewModel is used instead.
     */
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val tClass = tp as? Class<VM> ?: BaseViewModel::class.java
            viewModel =
                if (isShareVM()) {
                    activity?.viewModelStore
                } else {
                    viewModelStore
                }?.let {
                    // NewInstanceFactory builds the class reflectively, so the view model needs a
                    // public no-argument constructor.
                    ViewModelProvider(
                        it, ViewModelProvider.NewInstanceFactory()
                    ).get(tClass)
                } as VM
        }
    }

    /** 懒加载回调 */
    override fun onLazyBeforeView() {}

    /** 懒加载回调 */
    override fun onLazyAfterView() {}

    /** 可见时回调 */
    override fun onVisible() {
        mBinding.root.hideKeyboard()
    }

    /** 不可见时回调 */
    override fun onInvisible() {}

    /** 是否使用ImmersionBar */
    override fun immersionBarEnabled() = false

    /** 使用ImmersionBar 初始化 */
    override fun initImmersionBar() {
        immersionBar()
    }

    /**
     * The immersion bar is set up here only when a subclass overrides immersionBarEnabled to
     * return true.
     */
    open fun initView() {
        if(immersionBarEnabled()){
            initImmersionBar()
        }
        receiver = NetBroadcastReceiver()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)//连接改变
        // Registration needs an attached activity; with none, the receiver is created but never
        // registered.
        activity?.registerReceiver(receiver, filter)
        // Example: connected, lost, connected gives count 1, 1, 2, so initData and setData run
        // once and each loss shows a toast.
        receiver!!.setNetConnectedListener { b ->
            if (b) {
                count++
            } else {
                showShortToast("网络异常！")
            }
            // Only the first connected event loads, so neither a reconnect nor a disconnect repeats
            // the initial load.
            if (b && count == 1) {
                initData()
                viewModel.setData()
            }
        }
    }

    //初始化数据
    open fun initData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mImmersionProxy.onActivityCreated(savedInstanceState)
    }

    @SuppressLint("WrongConstant")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mImmersionProxy.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionProxy.onCreate(savedInstanceState)
    }

    /**
     * Checks the second type argument: only a proper subclass of ViewDataBinding is inflated
     * through DataBindingUtil and stored in mBinding, and any other type gets a plain inflate that
     * leaves mBinding unassigned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val superclass = javaClass.genericSuperclass
        val aClass =
            (superclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        return if (ViewDataBinding::class.java != aClass && ViewDataBinding::class.java.isAssignableFrom(
                aClass
            )
        ) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false) as DB
            mBinding.root
        } else {
            inflater.inflate(layoutId, container, false)
        }
    }

    override fun onDestroyView() {
        // The receiver is unregistered before super while the activity is still reachable, and
        // nulling it makes a second call skip the unregister.
        receiver?.let { activity?.unregisterReceiver(it) }
        receiver = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mImmersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mImmersionProxy.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        mImmersionProxy.onPause()
    }

    override fun onResume() {
        super.onResume()
        mImmersionProxy.onResume()
    }

    /**
     * The view model must exist before it is bound and observed, and initView comes last because
     * its connectivity listener calls viewModel.setData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel()
        mBinding.setVariable(BR.viewModel, viewModel)
        registerDefUIChange()
        initView()
    }

    @Suppress("UNCHECKED_CAST")
    open fun getPjxEvent(map: Map<String, Any>) {
        // A missing or non-Int "code" entry throws on this cast; subclasses that override should
        // call super to keep code updated.
        code = map["code"] as Int
    }

    /**
     * Each map emitted on defUI.getPjxEvent is passed to getPjxEvent.
     */
    private fun registerDefUIChange() {
        // The observer is bound to the fragment's view lifecycle.
        viewModel.defUI.getPjxEvent.observe(viewLifecycleOwner) { m ->
            getPjxEvent(m as Map<String, Any>)
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras get() = FragmentExtras.create(this)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mImmersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * The camera fragment is added to the activity's fragment manager, not the child manager, so
     * R.id.frameLayout must be in the activity layout. Each call adds a new fragment and
     * getImgList then uses the newest one.
     */
    open fun setCamera(photo: Int, isHead: Int) {
        fragment = CameraFragment(photo, isHead)
        val children = activity?.supportFragmentManager?.beginTransaction()
        children?.add(R.id.frameLayout, fragment!!)
        children?.commitAllowingStateLoss()
    }

    /**
     * rl_toolbar must exist because it is used without a null check; the back icon and title are
     * optional. color and bgColor are colour resource ids resolved through ContextCompat.
     */
    fun setToolbar(
        title: String,
        isBack: Boolean = true,
        color: Int = R.color.gray_33,
        bgColor: Int = R.color.white,
        statusColor: Int = -1
    ) {

        val rl = mBinding.root.findViewById<RelativeLayout>(R.id.rl_toolbar)
        rl.setBackgroundColor(ContextCompat.getColor(requireContext(), bgColor))
        val iv_back = mBinding.root.findViewById<ImageView>(R.id.iv_back)
        val tvTitle = mBinding.root.findViewById<TextView>(R.id.tv_toolbar_title)
        if (iv_back != null) {
            if (isBack) {
                iv_back.visibility = View.VISIBLE
                iv_back.setOnClickListener {
                    // The back icon finishes the host activity with its exit transition.
                    activity?.let { ActivityCompat.finishAfterTransition(it) }
                }
            } else {
                iv_back.visibility = View.GONE
            }
        }
        if (tvTitle != null) {
            context?.let { ContextCompat.getColor(it, color) }
                ?.let { tvTitle.setTextColor(it) }
            tvTitle.text = title
        }
        setStatusBar(rl, statusColor)
    }

    /**设置状态栏*/
    fun setStatusBar(rlb: View? = null, statusColor: Int = -1) {
        // reset clears any earlier bar settings so each call starts clean. A statusColor of -1
        // gives dark status-bar text instead of a colour.
        val bar = ImmersionBar.with(this, false)
        bar.reset()
        bar.keyboardEnable(true)
        if (statusColor != -1) {
            bar.statusBarColor(statusColor)
        } else {
            bar.statusBarDarkFont(true)
        }
        // Moves the given toolbar down so it sits below the status bar.
        rlb?.let { bar.titleBarMarginTop(it) }
        bar.autoStatusBarDarkModeEnable(true, 0.2f)
        bar.init()
    }

    /**
     * Uses R.id.frame_layout, a different container from the one setCamera uses.
     */
    fun setWeb(url: String) {
        val frameLayout = activity?.supportFragmentManager?.beginTransaction()
        frameLayout?.add(R.id.frame_layout, WebViewFragment.create(url))
        frameLayout?.commitAllowingStateLoss()
    }

    //设置点击事件
    fun setRightIconAndClick(iconId: Int, block: () -> Unit) {
        // The layout must contain rightIv; setFastClick wraps block.
        val iv_right = mBinding.root.findViewById<ImageView>(R.id.rightIv)
        iv_right.setImageResource(iconId)
        iv_right.setFastClick {
            block()
        }
    }
}
