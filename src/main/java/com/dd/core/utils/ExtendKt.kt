/*
 * Top-level helpers for an Android app, and most of them read the app context from
 * GlobalConfig.instance. The first group converts between dp, sp and px, formats strings and
 * launches activities with transitions. It also shows and hides the keyboard and loads images with
 * Glide. All toast helpers except showShortToastThread share one currentToast slot, so each new
 * toast replaces the one before it. The login chain starts in setFastClick: when checkLogin is set
 * and SpStore.token starts with "Basic", it runs oneKeyLogin. On code 6000 that passes the SDK
 * content to login(), which posts it, stores the bearer token and user id, sets the push alias,
 * runs the caller's block and posts a refresh on LiveDataBus.
 */
@file:JvmName("ExtendKt")

package com.dd.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.jiguang.verifysdk.api.VerifyListener
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dd.core.R
import com.dd.core.app.GlobalConfig
import com.dd.core.entity.AboutAppItem
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.exit.ActivityContainer
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import rxhttp.toParser
import unnamed.SpStore
import unnamed.ToastHandler
import com.rxlife.coroutine.rxLifeScope
import io.reactivex.Observable
import rxhttp.wrapper.param.RxHttp
import io.reactivex.ObservableEmitter
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Shared by toast() and showLongToast(). Each new toast first cancels the one stored here, so
 * these helpers show at most one toast at a time.
 */
private var currentToast: Toast? = null

/**
 * Read once, when the file's top-level state is initialised; loge() and logHttp() print only when
 * it is true.
 */
private val isDebug = GlobalConfig.instance.isDebug

// dp转px
fun Int.dp2px(): Int {
    val dm = DisplayMetrics()
    // Converts with the app context's display metrics, then truncates: at density 2.75, 10 dp
    // gives 27.5 and returns 27.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        GlobalConfig.instance.context.resources.displayMetrics
    )?.toInt()!!
}

// 获取屏幕宽度
inline fun getScreenWidth(): Int = GlobalConfig.instance.context.resources.displayMetrics.widthPixels

// 获取屏幕高度
inline fun getScreenHeight(): Int = GlobalConfig.instance.context.resources.displayMetrics.heightPixels

// 获取尺寸资源对应的像素值
inline fun getDimensionPixelOffset(id: Int): Int = GlobalConfig.instance.context.resources.getDimensionPixelOffset(id)

// px2dp
fun Int.px2dp() =
    (this / GlobalConfig.instance.context.resources.displayMetrics?.density!!).toInt()

//sp转px
fun Int.sp2px() = (TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
    GlobalConfig.instance.context.resources.displayMetrics
)).toInt()

//px2sp
fun Int.px2sp() = (this / GlobalConfig.instance.context.resources.displayMetrics.scaledDensity).toInt()

//去除所有空格
fun String.trimAll(): String {
    // \s matches spaces, tabs and line breaks, so "a b\tc\n" becomes "abc".
    val reg = "\\s".toRegex()
    return this.replace(reg, "")
}

/**
 * Both this function and the String extension compile to a static trimAll(String) in ExtendKt, so
 * the distinct JVM name keeps the two from clashing.
 */
@JvmName("trimAllOf")
fun trimAll(text: String) = text.trimAll()

/**
 * The inflated layout's root must be a TextView, because toString() of the receiver is set on it.
 * xOffset and yOffset are dimension resource ids, not pixels; they are resolved through
 * getDimensionPixelOffset.
 */
fun Any.toast(
    gravity: Int = Gravity.BOTTOM,
    xOffset: Int = R.dimen.dp_0,
    yOffset: Int = R.dimen.dp_100,
    duration: Long = 3000,
    layoutId: Int = R.layout.my_toast_layout
) {
    currentToast?.cancel()
    currentToast = Toast(GlobalConfig.instance.context)
    val view = View.inflate(GlobalConfig.instance.context, layoutId, null)
    (view.rootView as TextView).text = this.toString()
    currentToast?.view = view
    currentToast?.setGravity(
        gravity,
        GlobalConfig.instance.context.resources.getDimensionPixelOffset(xOffset),
        GlobalConfig.instance.context.resources.getDimensionPixelOffset(yOffset)
    )
    // The timer task runs on its own background thread. It cancels the toast it was started for
    // (a later toast stays), then stops its own thread.
    val shown = currentToast
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            shown?.cancel()
            timer.cancel()
            // The reset is posted to the main thread and guarded by identity, so a toast created
            // after this one stays in currentToast.
            Handler(Looper.getMainLooper()).post { if (currentToast === shown) currentToast = null }
        }
    }, duration)
    shown?.show()
}

/**
 * Skips empty text, "0" and the expired-credential message; any other text goes to the custom
 * toast through showShortToast.
 */
fun String.catchToast() {
    if (!this.isNullOrEmpty() && this != "0" && this != "用户凭证已过期") {
        this.showShortToast()
    }
}

/** The form most callers use: catchToast(message). */
@JvmName("catchToastOf")
fun catchToast(msg: String) = msg.catchToast()

/**
 * An Int is treated as a string resource id here, and other types are ignored. This path uses the
 * system toast layout but still replaces currentToast.
 */
fun Any.showLongToast() {
    when (this) {
        is Int -> {
            currentToast?.cancel()
            currentToast = Toast.makeText(
                GlobalConfig.instance.context,
                GlobalConfig.instance.context.resources.getString(this),
                Toast.LENGTH_LONG
            )
            currentToast?.show()
        }
        is String -> {
            currentToast?.cancel()
            currentToast =
                Toast.makeText(GlobalConfig.instance.context, this, Toast.LENGTH_LONG)
            currentToast?.show()
        }
    }
}

/**
 * Both branches call toast(), which shows toString(), so an Int appears as the number itself
 * rather than as a string resource, unlike in showLongToast.
 */
fun Any.showShortToast() {
    when (this) {
        is Int -> this.toast()
        is String -> this.toast()
    }
}

/**
 * The distinct JVM name avoids a clash with the extension's static showShortToast(Object)
 * signature.
 */
@JvmName("showShortToastOf")
fun showShortToast(msg: Any) = msg.showShortToast()

/**
 * Hands the value to ToastHandler.handler as the obj of message 111 instead of touching views, so
 * the call can be made from any thread.
 */
fun Any.showShortToastThread() {
    ToastHandler.handler.sendMessage(
        ToastHandler.handler.obtainMessage(
            111,
            this
        )
    )
}

/**
 * anim_in is the enter animation of the new activity and anim_out is the exit animation of the
 * current one.
 */
fun Activity.startActivityAnimation(intent: Intent) {
    val options = ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.anim_in,
        R.anim.anim_out
    )
    startActivity(intent, options.toBundle())
}

/**
 * Each pair maps a view to the transition name that the target activity must use for its matching
 * shared element.
 */
fun Activity.startActivityAnimation(intent: Intent, vararg pair: Pair<View, String>) {
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pair)
    startActivity(intent, options.toBundle())
}

fun Fragment.startActivityAnimation(intent: Intent) {
    // When the fragment has no context, options is null and the intent is started with a null
    // bundle, so no custom animation plays.
    val options = context?.let {
        ActivityOptionsCompat.makeCustomAnimation(
            it,
            R.anim.anim_in,
            R.anim.anim_out
        )
    }
    startActivity(intent, options?.toBundle())
}

fun Fragment.startActivityAnimation(intent: Intent, vararg pair: Pair<View, String>) {
    val options =
        activity?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                it,
                *pair
            )
        }
    startActivity(intent, options?.toBundle())
}

/**
 * Each Int is narrowed with toByte(), which keeps its low 8 bits: 255 becomes -1 and 256 becomes
 * 0.
 */
fun List<Int>.toByteArray(): ByteArray {
    val ints = ByteArray(this.size)
    var i = 0
    for (byte in this) {
        ints[i++] = byte.toByte()
    }
    return ints
}

fun AppCompatActivity.getVideoFirstFrame(path: String): Bitmap? {
    "-----path=$path".loge()
    // Returns null for an empty path, and also when setDataSource or frame decoding throws. The
    // finally block releases the retriever on every path.
    if (path.isEmpty()) return null
    val media = MediaMetadataRetriever()
    try {
        media.setDataSource(path)
        // At time 0, OPTION_CLOSEST_SYNC picks the nearest sync frame; the result may itself be
        // null.
        val frameTime = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        return frameTime
    } catch (e: Exception) {
    } finally {
        media.release()
    }
    return null
}

fun Activity.startActivityAnimation(intent: Intent, view: View, transitionName: String) {
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
        this, view, transitionName
    )
    startActivity(intent, options.toBundle())
}

fun Fragment.startActivityAnimation(intent: Intent, view: View, transitionName: String) {
    // Same fallback as the Activity overload: a detached fragment starts the intent without
    // shared-element options.
    val options = activity?.let {
        ActivityOptionsCompat.makeSceneTransitionAnimation(
            it, view, transitionName
        )
    }
    startActivity(intent, options?.toBundle())
}

fun toggleKeyboard() {
    val imm =
        GlobalConfig.instance.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggling shows the keyboard if it is hidden and hides it if it is shown, so the result
    // depends on the current state.
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.hideKeyboard() {
    val imm = GlobalConfig.instance.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 2 is the value of InputMethodManager.HIDE_NOT_ALWAYS. The view's window token decides
    // which window's keyboard is hidden.
    imm.hideSoftInputFromWindow(this.windowToken, 2)
}

fun View.showKeyBoard() {
    val imm =
        GlobalConfig.instance.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * url is Any, so it is passed to whatever Glide load() overload accepts it. Passing true for
 * skipMemoryCache bypasses only the memory cache.
 */
fun ImageView.loadUrl(url: Any, skipMemoryCache: Boolean = false) {
    Glide.with(context).load(url).skipMemoryCache(skipMemoryCache).into(this)
}

/**
 * Builds the auth-page UI config and installs it globally with setCustomUIWithConfig. Both
 * oneKeyLogin overloads call it before loginAuth, so each login uses a freshly built config.
 */
private fun initJVerifyConfig(context: Context) {
    val notifyBeans: ArrayList<PrivacyBean> = arrayListOf()
    "---${SpStore.getList("user_protocol", AboutAppItem::class.java)}".loge()
    // PrivacyBean takes a display name, a URL and the separator placed before the next entry.
    notifyBeans.add(
        PrivacyBean(
            "<<用户协议>>",
            "https://app.example/#/user-agreement",
            "、"
        )
    )
    notifyBeans.add(
        PrivacyBean(
            "<<隐私协议>>",
            "https://app.example/#/privacy-policy",
            "、"
        )
    )
    JVerifyUIConfig.Builder().apply {
        setLogBtnHeight(45)
        setLogoImgPath("ic_logo")
        setLogBtnImgPath("login_btn_sel_drawable")
        setPrivacyTextCenterGravity(true)
        setPrivacyNavTitleTextColor(ContextCompat.getColor(context, R.color.color_2c45c3))//协议页面导航栏标题字体颜色
        setPrivacyNameAndUrlBeanList(notifyBeans)
        setPrivacyTextSize(12)
        setPrivacyCheckboxSize(12)
        enableHintToast(true, Toast.makeText(context, "请同意隐私协议", Toast.LENGTH_LONG))
        setAppPrivacyColor(
            ContextCompat.getColor(context, R.color.color_262626),
            ContextCompat.getColor(context, R.color.color_2c45c3)
        )
        setPrivacyMarginL(32)
        setPrivacyMarginR(32)
        setAuthBGImgPath("one_key_login_bg_iv")
        setStatusBarTransparent(true)
        setStatusBarDarkMode(false)
        setNavBarDarkMode(true)
        setNavTransparent(true)
        setNavTextSize(16)
        setNavTextColor(ContextCompat.getColor(context, R.color.color_262626))
        // Extra button below the SDK's login button: 48 dp tall, 320 dp from the top, with 36 dp
        // side margins. Clicking it routes to the phone-number login page with type 1.
        val elseView = TextView(context)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            48.dp2px()
        )
        layoutParams.setMargins(36.dp2px(), 320.dp2px(), 36.dp2px(), 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        elseView.text = "其他手机号登录"
        elseView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_2160F6
            )
        )
        elseView.textSize = 16f
        elseView.gravity = Gravity.CENTER
        elseView.background = ContextCompat.getDrawable(
            context, R.drawable.else_phone_login_bg_drawable
        )
        elseView.layoutParams = layoutParams
        addCustomView(elseView, true) { _, _ ->
            ARouter.getInstance()
                .build("/tab5/else_phone_login")
                .withInt("type", 1)
                .navigation(context)
        }

    }.build().apply {
        JVerificationInterface.setCustomUIWithConfig(this)
    }
}

/**
 * If the SDK has initialised, prefetches with a 5000 ms timeout. On code 6001 or 7003 a dialog
 * offers the phone-number login. block runs only when the SDK has not initialised.
 */
fun Fragment.preLogin(block: () -> Unit) {
    if (JVerificationInterface.isInitSuccess()) {
        Log.i("TAG", "初始化成功")
        JVerificationInterface.preLogin(
            requireContext(),
            5000
        ) { code, content, innerContent ->
            Log.i("TAG", "$code---$content---$innerContent")
            if (code == 6001 || code == 7003) {
                HintDialog.getInstance().show(requireContext(),"未检测到SIM卡或网络环境差,去手机号码登录？", true){
                    when {
                        // Only a dialog result of 1 navigates; any other result leaves the user on
                        // the current screen.
                        1 == it -> {
                            ARouter.getInstance()
                                .build("/tab5/else_phone_login")
                                .withInt("type", 1)
                                .navigation(context)
                        }
                    }
                }

            }
        }
    } else {
        block()
        Log.i("TAG", "初始化失败")
    }
}

/**
 * Same pre-fetch as the Fragment overload, but it only logs the result; there is no dialog and no
 * fallback block.
 */
fun Activity.preLogin() {
    if (JVerificationInterface.isInitSuccess()) {
        Log.i("TAG", "初始化成功")
        JVerificationInterface.preLogin(this, 5000) { code, content, innerContent ->
            Log.i("TAG", "$code---$content---$innerContent")
        }
    } else {
        Log.i("TAG", "初始化失败")
    }
}

/**
 * Opens the auth page with auto-close and a 15 s timeout. Codes 6001 and 2016 show the phone-login
 * dialog, and 6000 passes content to block; any other code is only logged.
 */
fun Fragment.oneKeyLogin(block: (String) -> Unit) {
    val activity = requireActivity()
    initJVerifyConfig(activity)
    val loginSettings = LoginSettings();
    /**自动关闭sdk授权页面*/
    loginSettings.setAutoFinish(true);
    /**设置授权的超时时*/
    loginSettings.setTimeout(15 * 1000)
    // The page-event listener only logs; it does not change the flow.
    loginSettings.setAuthPageEventListener(object : AuthPageEventListener() {
        override fun onEvent(code: Int, message: String?) {
            Log.i("TAG", "页面---$code---$message")
        }
    })
    JVerificationInterface.loginAuth(
        requireContext(),
        loginSettings,
        object : VerifyListener() {
            override fun onResult(code: Int, content: String, operator: String?, bundle: JSONObject?) {
                Log.i("TAG", "页面回调---$code---$operator----$bundle")
                when (code) {
                    6001, 2016 -> {

                        HintDialog.getInstance().show(
                            requireContext(),
                            "未检测到SIM卡或网络环境差,去手机号码登录？",
                            true
                        ) {
                            when {
                                1 == it -> {
                                    ARouter.getInstance()
                                        .build("/tab5/else_phone_login")
                                        .withInt("type", 1)
                                        .navigation(context)
                                }
                            }
                        }
                    }
                    6000 -> {//认证成功
                        block(content)
                        // topActivity may be null, in which case a null context is passed to the
                        // crash reporter.
                        val context = ActivityContainer.topActivity?.applicationContext
                        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true)
                    }
                }
            }
        })
}

fun Activity.oneKeyLogin(block: (String) -> Unit) {
    // Same flow as the Fragment overload, but it uses this activity as the context for the SDK,
    // the dialog and navigation.
    initJVerifyConfig(this)
    val loginSettings = LoginSettings();
    /**自动关闭sdk授权页面*/
    loginSettings.setAutoFinish(true);
    /**设置授权的超时时*/
    loginSettings.setTimeout(15 * 1000)
    loginSettings.setAuthPageEventListener(object : AuthPageEventListener() {
        override fun onEvent(code: Int, message: String?) {
            Log.i("TAG", "页面---$code---$message")
        }
    })
    JVerificationInterface.loginAuth(
        this,
        loginSettings,
        object : VerifyListener() {
            override fun onResult(code: Int, content: String, operator: String?, bundle: JSONObject?) {
                Log.i("TAG", "页面回调---$code---$operator----$bundle")
                when (code) {
                    6001, 2016 -> {

                        HintDialog.getInstance().show(
                            this@oneKeyLogin,
                            "未检测到SIM卡或网络环境差,去手机号码登录？",
                            true
                        ) {
                            when {
                                1 == it -> {
                                    ARouter.getInstance()
                                        .build("/tab5/else_phone_login")
                                        .withInt("type", 1)
                                        .navigation(this@oneKeyLogin)
                                }
                            }
                        }
                    }
                    6000 -> {//认证成功
                        block(content)
                        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", true)
                    }
                }
            }
        })
}

/**
 * Posts the token to admin/mobile/login inside the top activity's rxLifeScope, so nothing runs
 * when no activity is tracked. Failures are logged and swallowed, so block runs only after a
 * successful response.
 */
fun login(loginToken: String, block: () -> Unit) {
    "---开始登录".loge()
    val params = HashMap<String, String>()
    params.put("loginToken", loginToken)
    ActivityContainer.topActivity?.rxLifeScope?.launch {
        val call = RxHttp.postBody("admin/mobile/login")
            .setBody(params)
            .toParser(OneKeyLoginParser())
        // Wrapping await() in a flow lets catch intercept a failed request instead of letting it
        // escape the coroutine.
        flow { emit(call.await()) }
            .catch {
                it.message?.loge()
            }
            .collect {
                Log.i("TAG", "----${it.user_info.userId}")
                SpStore.apply {
                    // The stored token starts with "Bearer ", so setFastClick's "Basic" check
                    // stops prompting for login.
                    token = "Bearer ${it.access_token}"
                    setAnyValue(it.user_info.userId, "user_id")
                }
                // Sets the push alias to the user id with sequence 0.
                JPushInterface.setAlias(
                    ActivityContainer.topActivity,
                    0,
                    it.user_info.userId
                )
                block()
                // LiveData value assignment must happen on the main thread, hence the dispatcher
                // switch.
                withContext(Dispatchers.Main) {
                    LiveDataBus.register("UserInfoUpdate").value = "refresh"
                }
                Log.i("TAG", "----LAILAI")
            }
    }
}

/**
 * Each call installs a new click listener. throttleFirst passes the first click and drops the rest
 * within 500 ms, so clicks at 0, 200 and 600 ms run block at 0 and 600. With checkLogin, a "Basic"
 * token defers block until one-key login and login() succeed.
 */
fun View.setFastClick(
    checkLogin: Boolean = false,
    extra: Int = 0,
    block: () -> Unit
) {
    // The event is sent once, when the listener is set up; the !! means topActivity must be set at
    // that moment.
    MobclickAgent.onEvent(ActivityContainer.topActivity!!, "click")
    Observable.create { emitter: ObservableEmitter<View> ->
        this.setOnClickListener { view ->
            emitter.onNext(view)
        }
    }.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
        if (checkLogin) {
            "---${SpStore.token.substringBefore(' ')}".loge()
            // A token with the "Basic" prefix is treated as not logged in; any other value runs
            // block at once.
            if (SpStore.token.startsWith("Basic")) {
                ActivityContainer.topActivity?.oneKeyLogin(){
                    "一键登录成功----login====".loge()
                    login(it,block)
                    "一键登录成功完成----login====".loge()
                }
            } else {
                block()
            }
        } else {
            block()
        }
    }, {
        "错误----${it.message}".loge()
    })
}

/**
 * Tagged devLog and written only when isDebug is true.
 */
fun Any.loge() {
    if (isDebug) {
        Log.e("devLog", this.toString())
    }
}

@JvmName("logeOf")
fun loge(msg: Any) = msg.loge()

/**
 * Same gating as loge(), but with the devHttp tag so HTTP traces can be filtered apart.
 */
fun Any.logHttp() {
    if (isDebug) {
        Log.e("devHttp", this.toString())
    }
}

fun View.setBackgroundStyle(
    @ColorRes color: Int = R.color.white,
    radius: Float = 10f,
    shape: Int = GradientDrawable.RECTANGLE
) {
    // radius is in pixels and applies to all four corners; shape takes GradientDrawable constants
    // such as RECTANGLE or OVAL.
    val drawable = GradientDrawable()
    drawable.setColor(ContextCompat.getColor(context, color))
    drawable.cornerRadius = radius
    drawable.shape = shape
    background = drawable
}

fun View.setStrokeBackgroundStyle(
    @ColorRes color: Int = R.color.white,
    radius: Float = 10f,
    shape: Int = GradientDrawable.RECTANGLE,
    strokeWidth: Int = 1,
    @ColorRes strokeColor: Int = R.color.black,
) {
    val drawable = GradientDrawable()
    drawable.setColor(ContextCompat.getColor(context, color))
    drawable.cornerRadius = radius
    drawable.shape = shape
    // strokeWidth is in pixels, so the default of 1 draws a one-pixel border.
    drawable.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColor))
    background = drawable
}

inline fun TextView.setTextColorEx(@ColorRes color: Int) {
    setTextColor(context.resources.getColor(color))
}

inline fun TextView.setTextSizeEx(@DimenRes size: Int) {
    // The dimension id is resolved to a truncated pixel offset and set in px units, so no further
    // sp scaling is applied.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelOffset(size).toFloat())
}
