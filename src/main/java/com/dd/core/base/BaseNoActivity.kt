/*
 * Base activity that sets up its layout with data binding in onCreate, keeps itself in
 * ActivityContainer until onDestroy, and applies the immersion bar on creation and on each
 * configuration change. initView registers a connectivity receiver whose first connected event
 * runs initData, while each disconnect shows a toast. The toolbar, status-bar and camera helpers
 * match the fragment base but act on the activity's own bound layout and fragment manager.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dd.core.R
import com.dd.core.camera.CameraFragment
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.exit.ActivityContainer
import com.gyf.immersionbar.ImmersionBar
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ktx.immersionBar

//activity基类
abstract class BaseNoActivity<DB : ViewDataBinding> constructor(val layoutId: Int) :
    AppCompatActivity() {
    /**
     * Counts connected events; only the first one triggers initData.
     */
    private var count: Int = 0
    lateinit var mBinding: DB
    private var receiver: NetBroadcastReceiver? = null

    private var fragment: CameraFragment? = null

    /**
     * Called from onCreate after mBinding is assigned, so overrides can use the binding.
     */
    open fun initView() {
        immersionBar()
        receiver = NetBroadcastReceiver()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)//连接改变
        registerReceiver(receiver, filter)
        receiver!!.setNetConnectedListener { b ->
            if (b) {
                count++
            } else {
                showShortToast("网络异常！")
            }
            // Example: connected, connected again gives count 1 then 2, so initData runs only
            // once.
            if (b && count == 1) {
                initData()
            }
        }
    }

    //初始化数据
    open fun initData() {

    }

    @SuppressLint("WrongConstant")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The immersion bar is applied again because orientation or size changes can reset the
        // system bars.
        immersionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is registered before content is set, and is removed again in onDestroy.
        ActivityContainer.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, layoutId) as DB
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered only here, so it stays active while the activity is
        // stopped.
        receiver?.let { unregisterReceiver(it) }
        ActivityContainer.removeActivity(this)
    }

    /**
     * Adds to this activity's R.id.frameLayout container; commitAllowingStateLoss also works after
     * state is saved, but the addition may not be restored.
     */
    open fun setCamera(photo: Int, isHead: Int) {
        fragment = CameraFragment(photo, isHead)
        val children = supportFragmentManager.beginTransaction()
        children.add(R.id.frameLayout, fragment!!)
        children.commitAllowingStateLoss()
    }

    /**
     * statusColor comes before bgColor here, the reverse of the fragment version, so positional
     * calls differ. All three views are optional, and bgColor is applied as a background resource.
     */
    fun setToolbar(
        title: String,
        isBack: Boolean = true,
        color: Int = R.color.gray_33,
        statusColor: Int = -1,
        bgColor: Int = R.color.white
    ) {
        val rl = mBinding.root.findViewById<RelativeLayout?>(R.id.rl_toolbar)
        val iv_back = mBinding.root.findViewById<ImageView?>(R.id.iv_back)
        val tvTitle = mBinding.root.findViewById<TextView?>(R.id.tv_toolbar_title)
        rl?.setBackgroundResource(bgColor)
        if (iv_back != null) {
            if (isBack) {
                iv_back.visibility = View.VISIBLE
                iv_back.setOnClickListener {
                    ActivityCompat.finishAfterTransition(this@BaseNoActivity)
                }
            } else {
                iv_back.visibility = View.GONE
            }
        }
        if (tvTitle != null) {
            // Passing 0 keeps the title's current text colour.
            if (color != 0) tvTitle.setTextColor(ContextCompat.getColor(this, color))
            tvTitle.text = title
        }
        setStatusBar(rl, statusColor)
    }

    /**设置状态栏*/
    fun setStatusBar(rlb: View? = null, statusColor: Int = -1) {
        val bar = ImmersionBar.with(this, false)
        bar.reset()
        bar.keyboardEnable(true)
        // -1 or 0 means no colour: dark status-bar text instead.
        if (statusColor != -1 && statusColor != 0) {
            bar.statusBarColor(statusColor)
        } else {
            bar.statusBarDarkFont(true)
        }
        rlb?.let { bar.titleBarMarginTop(it) }
        bar.autoStatusBarDarkModeEnable(true, 0.2f)
        bar.init()
    }

    //设置点击事件
    fun setRightIconAndClick(
        iconBack: Int = R.mipmap.icon_back_black,
        iconId: Int,
        block: () -> Unit
    ) {
        mBinding.root.findViewById<ImageView>(R.id.iv_back).setImageResource(iconBack)
        val iv_right = mBinding.root.findViewById<ImageView>(R.id.rightIv)
        iv_right.setImageResource(iconId)
        iv_right.setFastClick {
            block()
        }
    }
}
