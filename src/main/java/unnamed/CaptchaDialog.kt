/*
 * Shows a slider-puzzle captcha in a centered dialog and reports each drag offset as an encrypted
 * JSON point plus a token. Callers set the two Base64 images, the key and the token before showing
 * it. onCreate shows a default bitmap with setSBUnMove(false). Each onStart then decodes the set
 * images, calls setSBUnMove(true) and attaches the drag listener. From then on every onDrag goes
 * through checkCaptcha to slideListener.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dd.core.event.LiveDataBus
import com.dd.tab5.R
import com.dd.tab5.entity.Point
import com.dd.tab5.view.DragImageView
import com.google.gson.Gson

/**
 * 验证码弹框
 */
class CaptchaDialog : Dialog {
    lateinit var tv_delete: TextView
    lateinit var tv_refresh: ImageView
    lateinit var dragView: DragImageView
    var handler: Handler? = null
    var slideListener: SlideChangeListener? = null

    constructor(mContext: Context) : this(mContext, 0)

    /**
     * The context must be an Activity or the cast throws. The width becomes nine tenths of the
     * default display, e.g. 1080 px gives 972.
     */
    constructor(mContext: Context, themeResId: Int) : super(mContext, R.style.dialog) {
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val m = (mContext as Activity).windowManager
        val d = m.defaultDisplay
        val p = window!!.attributes//获取对话框当前的参数值
        p.width = (d.width * 9 / 10).toInt()
        window!!.attributes = p
        setCanceledOnTouchOutside(false)//点击Dialog外部，Dialog不消失
    }

    //每次偏移量都传进来
    private fun checkCaptcha(move: Double) {
        // Only the drag offset varies; the second value is always 5.0.
        val input = Point(move, 5.0)
        // 把坐标转换成json格式的String
        var pointJson = Gson().toJson(input).toString()
        // Encrypts with the current key, so setSecretKey must run before any drag.
        pointJson = CryptoUtil.encode(pointJson, key)
        //回调监听,传两个参数，一个加密后的pointJson，一个token
        slideListener?.let { it.slideChangeListener(pointJson, token) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_block_puzzle)
        tv_delete = findViewById(R.id.tv_delete)
        tv_refresh = findViewById(R.id.tv_refresh)
        dragView = findViewById(R.id.dragView)
        tv_delete.setOnClickListener { dismiss() }
        // This only posts "update" on the "verifyFailure" bus channel; the dialog reloads nothing
        // here.
        tv_refresh.setOnClickListener {
            LiveDataBus.register("verifyFailure").setValue("update")
        }

        var bitmapOrigin = ImageUtils.getBitmap(context, R.drawable.bg_default)
        // The !! throws if bg_default cannot be turned into a bitmap.
        dragView.setUp(bitmapOrigin!!, bitmapOrigin)
        dragView.setSBUnMove(false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show, so images and token set since the last show are used.
        loadCaptcha()//更新图片
    }

    fun initEvent() {
        dragView.setDragListenner(object : DragImageView.DragListener {
            override fun onDrag(progress: Double) {
                checkCaptcha(progress)
            }
        })
    }

    var baseImageBase64: String = ""
        set(target64) {
            field = target64
        }
    var slideImageBase64: String = ""
        set(slide64) {
            field = slide64
        }
    var key: String = ""
    var token: String = ""
        set(token) {
            field = token
        }

    fun loadCaptcha() {
        // The !! throws if either Base64 string was never set or fails to decode.
        val bitmapOrigin = ImageUtils.base64ToBitmap(baseImageBase64)!!
        val bitmapMoveBlock = ImageUtils.base64ToBitmap(slideImageBase64)!!
        dragView.setUp(bitmapOrigin, bitmapMoveBlock)
        dragView.setSBUnMove(true)
        initEvent()
    }

    fun runUIDelayed(run: Runnable, delayMillis: Int) {
        if (handler == null) {
            // Created once on first use and reused, so all delayed tasks run on the main thread.
            handler = Handler(Looper.getMainLooper())
        }
        handler!!.postDelayed(run, delayMillis.toLong())
    }

    private var onResultsListener: ResultsListener? = null
    fun getMOnResultsListener(): ResultsListener? {
        return onResultsListener
    }

    fun setMOnResultsListener(onResultsListener: ResultsListener?) {
        this.onResultsListener = onResultsListener
    }

    fun setOnResultsListener(mOnResultsListener: ResultsListener) {
        onResultsListener = mOnResultsListener
    }

    fun setOrigin(origin64: String) {
        baseImageBase64 = origin64
    }

    fun setSecretKey(secretKey: String) {
        key = secretKey
    }

    fun setSlide64(slide64: String) {
        slideImageBase64 = slide64
    }

    fun setMToken(token: String) {
        this.token = token
    }

    interface ResultsListener {
        fun onResultsClick(result: String)
    }
}
