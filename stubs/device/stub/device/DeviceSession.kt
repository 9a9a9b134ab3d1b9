// Stands in for a phone: runs the app in Robolectric against stubs/server, from the manifest's launcher activity
// (or --activity <class> with --extra key=value / --extra-int key=value; --login <phone> signs in first by SMS; --location <lat>,<lon>,<province>,<city> gives it a GPS fix and its geocoder the address there), and drives it with commands read on
// standard input, one a line: tap <id-name or text> (or <id-name>#<n>, its n-th child), swipe <id-name or text> [up|down|left|right], press <id-name or text>
// (a long press), drag <id-name or text> <dx> <dy>, type <id-name> <text>, key <id-name> (the keyboard's action key), back, wait <seconds>, shot <file.png>,
// start (closes the app and opens it again), quit. After each it prints the top activity and the views that have an id or text, window by
// window. Its shared storage holds a small gallery that the media store (MediaStoreProvider) lists.
package stub.device

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import android.widget.AbsSeekBar
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import unnamed.LocationHelper
import unnamed.SpStore
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DeviceSession {
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val parent: Activity?, val requestCode: Int) {
        val activity: Activity get() = controller.get()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Screen>()
    private var clock = System.nanoTime()
    private var toasts = 0
    private val answered = HashSet<android.content.BroadcastReceiver>()
    private var fix: Location? = null   // the phone's position (--location), if it has one
    private val located = HashSet<android.location.LocationListener>()

    @Test
    fun session() {
        val args = System.getProperty("device.argv").orEmpty().split('\u0001').filter { it.isNotEmpty() }
        val intent = Intent()
        var name: String? = null
        for (i in args.indices step 2) {
            val value = args.getOrNull(i + 1) ?: throw IllegalArgumentException("${args[i]} needs a value")
            val kv = value.split("=", limit = 2)
            when (args[i]) {
                "--activity" -> name = value
                "--extra" -> intent.putExtra(kv[0], kv.getOrElse(1) { "" })
                "--extra-int" -> intent.putExtra(kv[0], kv.getOrElse(1) { "" }.toInt())
                "--login" -> System.getProperty("device.login").split(' ').let { (scheme, token, user) ->
                    SpStore.token = "$scheme $token"
                    SpStore.setAnyValue(user, "user_id")
                }
                "--location" -> value.split(',').let { (lat, lon, province, city) ->   // a fix, and the address the geocoder knows there
                    fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat.toDouble(); longitude = lon.toDouble() }
                    shadowOf(LocationHelper.geocoder(app)).setFromLocation(listOf(Address(java.util.Locale.CHINA).apply {
                        latitude = lat.toDouble(); longitude = lon.toDouble(); adminArea = province; locality = city }))   // the app's one geocoder
                }
                else -> throw IllegalArgumentException("unknown option ${args[i]}")
            }
        }
        name = name ?: app.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0).firstOrNull()?.activityInfo?.name
            ?: throw IllegalArgumentException("the manifest has no MAIN/LAUNCHER activity yet: pass --activity <class>")
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested ?: emptyArray())
        val sdcard = File(app.filesDir.parentFile, "sdcard")
        ShadowEnvironment.addExternalDir(sdcard.path)   // a phone's shared storage, all-files access granted
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY).fill(File(sdcard, "DCIM/Camera"))   // its gallery
        val first = intent.setClassName(app, name)
        perform { launch(Intent(first), null, -1) }
        val input = System.`in`.bufferedReader(Charsets.UTF_8)
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (cmd, arg) = line.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            if (cmd == "quit") break
            if (stack.isEmpty() && cmd != "start") { println("[app closed] start opens it again"); continue }
            perform {
                when (cmd) {
                    "tap" -> named(arg)?.let { if (!tapLink(it, arg)) tap(it) }
                    "start" -> {   // the app is swiped away and opened again from the launcher, its stored data kept
                        while (stack.isNotEmpty()) stack.last().also { it.activity.finish() }.let(::close)
                        launch(Intent(first), null, -1)
                    }
                    "swipe" -> Regex("(.+?)(?:\\s+(up|down|left|right))?").matchEntire(arg)!!.destructured.let { (key, to) -> find(key)?.let { swipe(it, to) } }
                    "press" -> find(arg)?.let(::press)
                    "drag" -> Regex("(.+)\\s+(-?\\d+)\\s+(-?\\d+)").matchEntire(arg)?.destructured?.let { (key, dx, dy) ->
                        named(key)?.let { drag(it, dx.toFloat(), dy.toFloat()) }; true } ?: println("drag <id|text|id#n> <dx> <dy>")
                    "key" -> find(arg, byText = false)?.let { if (it is TextView) actionKey(it) else println("\"$arg\" is no text field") }
                    "type" -> arg.split(Regex("\\s+"), limit = 2).let { words ->
                        val (id, text) = words[0] to words.getOrElse(1) { "" }
                        val field = find(id, byText = false) ?: return@perform
                        if (field !is EditText) return@perform println("\"$id\" is no text field")
                        field.requestFocus()
                        field.setText(text)
                        field.setSelection(field.length())
                    }
                    "back" -> windows().last().let { root ->
                        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                    }
                    "wait" -> settle((arg.toDoubleOrNull() ?: 1.0).times(1000).toLong())
                    "shot" -> shot(File(arg))
                    else -> println("commands: tap <id|text|id#n>, swipe <id|text> [up|down|left|right], press <id|text>, drag <id|text|id#n> <dx> <dy>, " +
                        "type <id> <text>, key <id>, back, wait <s>, shot <file.png>, start, quit")
                }
            }
        }
    }

    /** Catches the app up with the time that passed, runs a command, lets the app settle briefly and prints the
     *  screen; a crash is printed, not fatal. Between commands the app stands still. */
    private fun perform(command: () -> Unit) {
        try {
            settle(0)
            command()
            settle(150)
        } catch (e: Throwable) {
            println("[crash] " + e.stackTraceToString())
        }
        if (stack.isEmpty()) println("[app closed]") else print(describe())
    }

    /** Runs the main looper in step with real time for ms, starting and finishing activities as the app asks. */
    private fun settle(ms: Long) {
        val end = System.nanoTime() + ms * 1_000_000
        do {
            Thread.sleep(10)
            val now = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock))
            clock = now
            answerConnectivity()
            answerLocation()
            while (stack.isNotEmpty()) {
                val next = shadowOf(stack.last().activity).nextStartedActivityForResult ?: break
                launch(next.intent, stack.last().activity, next.requestCode)
            }
            stack.filter { it.activity.isFinishing }.forEach(::close)
        } while (stack.isNotEmpty() && System.nanoTime() < end)
    }

    /** Android answers each registration for the connectivity broadcast with the current state (a sticky broadcast,
     *  delivered after the registering code has run); screens and tab fragments load on it. */
    private fun answerConnectivity() {
        val intent = Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
        for (w in shadowOf(app).registeredReceivers)
            if (w.intentFilter.hasAction(intent.action) && answered.add(w.broadcastReceiver)) w.broadcastReceiver.onReceive(w.context, intent)
    }

    /** With a fix, each new location listener gets the phone's position, as from a GPS that has it already. */
    private fun answerLocation() {
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        if (fix != null && lm.locationUpdateListeners.any { located.add(it) }) lm.simulateLocation(fix)
    }

    private fun launch(intent: Intent, parent: Activity?, requestCode: Int) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null) {
            println("[intent] nothing here handles $intent")
            if (parent != null && requestCode >= 0) shadowOf(parent).receiveResult(intent, Activity.RESULT_CANCELED, null)
            return
        }
        val existing = stack.firstOrNull { it.activity.javaClass.name == name }
        if (existing != null && app.packageManager.getActivityInfo(ComponentName(app, name), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            while (stack.last() !== existing) stack.last().also { it.activity.finish() }.let(::close)   // the task is cleared down to it
            existing.controller.newIntent(intent)
            return
        }
        val below = stack.lastOrNull()?.controller?.pause()
        val screen = Screen(Robolectric.buildActivity(Class.forName(name, true, app.classLoader).asSubclass(Activity::class.java), intent),
            intent, parent, requestCode)
        stack.add(screen)
        screen.controller.setup()
        answerConnectivity()
        below?.stop()
    }

    private fun close(screen: Screen) {
        val top = screen === stack.last()
        if (top) screen.controller.pause()
        stack.remove(screen)
        val parent = screen.parent
        if (screen.requestCode >= 0 && parent != null && !parent.isFinishing) {
            val shadow = shadowOf(screen.activity)
            shadowOf(parent).receiveResult(screen.intent, shadow.resultCode, shadow.resultIntent)
        }
        if (top) stack.lastOrNull()?.controller?.restart()?.resume()?.topActivityResumed(true)
        if (top) screen.controller.stop()
        screen.controller.destroy()
    }

    /** The top activity's window and the windows above it (dialogs, pop-ups), bottom first. */
    private fun windows(): List<View> {
        val decor = stack.last().activity.window.decorView
        val roots = WindowManagerGlobal.getInstance().windowViews
        val i = roots.indexOf(decor)
        return if (i < 0) listOf(decor) else roots.drop(i).filter { it === decor || it.visibility == View.VISIBLE }
    }

    private fun visible(v: View, r: Rect = Rect()) = v.isShown && v.getGlobalVisibleRect(r)

    private fun idName(v: View): String? = if (v.id == View.NO_ID || v.id ushr 24 == 1) null
        else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun text(v: View): String? = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        ?: v.contentDescription?.toString()?.takeIf { it.isNotBlank() }

    /** The first visible view, top window first, with that id name, else with that text, else containing it; a view
     *  under the top window (a dialog, a pop-up) can't be touched, as on a phone. */
    private fun find(key: String, byText: Boolean = true): View? {
        // a view with that id below the fold is scrolled into view first, as a finger would
        windows().last().let { root -> all(root).firstOrNull { it.isShown && !visible(it) && idName(it) == key } }
            ?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); shadowOf(Looper.getMainLooper()).idle() }
        val views = windows().asReversed().flatMap { root -> all(root).filter { visible(it) } }
        val v = views.firstOrNull { idName(it) == key } ?: if (!byText) null
            else views.firstOrNull { text(it) == key } ?: views.firstOrNull { text(it)?.contains(key) == true }
        when {
            v == null -> println("no view \"$key\" here")
            v.rootView !== windows().last() -> println("\"$key\" is under the window on top (back closes it)")
            else -> return v
        }
        return null
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** A finger's tap at the middle of the view's visible part, sent through its window like a touch screen does. */
    private fun tap(v: View) {
        val r = Rect()
        v.getGlobalVisibleRect(r)
        val root = v.rootView
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0).also { root.dispatchTouchEvent(it) }.recycle()
    }

    /** A tap on the link (a clickable span) that covers key inside the view's text, if there is one. */
    private fun tapLink(v: View, key: String): Boolean {
        val text = (v as? TextView)?.text as? Spanned ?: return false
        val at = text.indexOf(key).takeIf { it >= 0 } ?: return false
        text.getSpans(at, at + key.length, ClickableSpan::class.java).firstOrNull()?.onClick(v) ?: return false
        return true
    }

    /** A finger's swipe across the view in that direction (right to left unless told), as to a pager's next page or,
     *  upwards, down a list. */
    private fun swipe(v: View, direction: String) {
        val r = Rect()
        v.getGlobalVisibleRect(r)
        val (ux, uy) = when (direction) { "up" -> 0 to -1; "down" -> 0 to 1; "right" -> 1 to 0; else -> -1 to 0 }
        stroke(v.rootView, r.exactCenterX() - ux * r.width() * 0.4f, r.exactCenterY() - uy * r.height() * 0.4f, ux * r.width() * 0.8f, uy * r.height() * 0.8f)
    }

    /** A finger put down at (x, y) in the root's window and moved by (dx, dy) in ten steps of 10 ms, then lifted; the app runs meanwhile. */
    private fun stroke(root: View, x: Float, y: Float, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x + dx * step / 10, y + dy * step / 10, 0).also { root.dispatchTouchEvent(it) }.recycle()
            if (step < 10) settle(10)
        }
    }

    /** A finger's drag by (dx, dy) px from the middle of the view, or from a slider's thumb, which a finger holds it by. */
    private fun drag(v: View, dx: Float, dy: Float) {
        val r = Rect()
        v.getGlobalVisibleRect(r)
        val at = IntArray(2).also(v::getLocationInWindow)
        val thumb = (v as? AbsSeekBar)?.thumb?.bounds
        if (thumb == null) stroke(v.rootView, r.exactCenterX(), r.exactCenterY(), dx, dy)
        else stroke(v.rootView, at[0] + v.paddingLeft - v.thumbOffset + thumb.exactCenterX(), at[1] + v.paddingTop + thumb.exactCenterY(), dx, dy)
    }

    /** A finger's long press: down in the middle of the view, held past the long-press timeout while the app runs, then up. */
    private fun press(v: View) {
        val r = Rect()
        v.getGlobalVisibleRect(r)
        val root = v.rootView
        val t = SystemClock.uptimeMillis()
        MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0).also { root.dispatchTouchEvent(it) }.recycle()
        settle(ViewConfiguration.getLongPressTimeout() + 100L)
        MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0).also { root.dispatchTouchEvent(it) }.recycle()
    }

    /** The keyboard's action key on that field (search, go, done...), sent through its input connection as an IME does. */
    private fun actionKey(field: TextView) {
        val info = EditorInfo()
        field.requestFocus()
        field.onCreateInputConnection(info)?.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
            ?: println("\"${idName(field)}\" takes no typing")
    }

    /** The view a command names: <id-name>#<n> is that view's n-th child, else as find. */
    private fun named(key: String): View? = Regex("(.+)#(\\d+)").matchEntire(key)?.destructured
        ?.let { (id, n) -> (find(id, byText = false) as? ViewGroup)?.getChildAt(n.toInt()) } ?: find(key)

    private fun describe(): String {
        val out = StringBuilder("== ${stack.last().activity.javaClass.name}\n")
        for ((i, root) in windows().withIndex()) {
            val dialog = ShadowDialog.getShownDialogs().firstOrNull { it.window?.decorView === root }
            if (i > 0) out.append("-- ${if (dialog != null) "dialog " + dialog.javaClass.name else "window " + root.javaClass.simpleName}\n")
            dump(root.findViewById(android.R.id.content) ?: root, 1, out)
        }
        if (ShadowToast.shownToastCount() > toasts) out.append("-- toast \"${ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text}\"\n")
        toasts = ShadowToast.shownToastCount()
        return out.toString()
    }

    /** One line per visible view with an id or text (or a web view, with what it loaded), indented under the nearest such ancestor. */
    private fun dump(v: View, depth: Int, out: StringBuilder) {
        if (!visible(v) && !(v is WebView && v.isShown)) return   // Robolectric lays a web view out at 0x0
        val id = idName(v)
        val text = text(v)?.replace("\n", "\\n")?.let { if (it.length > 80) it.take(80) + "…" else it }
        val hint = (v as? TextView)?.hint?.takeIf { text == null }
        val page = (v as? WebView)?.let(::page)
        var d = depth
        if (id != null || text != null || page != null) {
            out.append("  ".repeat(d++)).append(v.javaClass.simpleName)
            if (id != null) out.append(" #").append(id)
            if (text != null) out.append(" \"").append(text).append('"')
            if (hint != null) out.append(" hint \"").append(hint).append('"')
            if (page != null) out.append(' ').append(page)
            if (v is CompoundButton) out.append(if (v.isChecked) " [x]" else " [ ]")
            out.append('\n')
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d, out)
    }

    /** What a web view loaded (Robolectric draws none): the text the HTML it was given shows (no styles, no scripts), else its URL. */
    private fun page(v: WebView): String? = shadowOf(v).let { it.lastLoadDataWithBaseURL?.data ?: it.lastLoadData?.data }
        ?.let { Html.fromHtml(it.replace(Regex("(?is)<(style|script)\\b.*?</\\1>"), ""), Html.FROM_HTML_MODE_COMPACT).toString().trim() }
        ?.let { "html \"" + it.replace("\n", "\\n").let { t -> if (t.length > 200) t.take(200) + "…" else t } + '"' }
        ?: shadowOf(v).lastLoadedUrl?.let { "url \"$it\"" }

    /** The top activity's window with its dialogs and pop-ups drawn over it where their gravity puts them, as a PNG. */
    private fun shot(file: File) {
        val roots = windows()
        val screen = Rect(0, 0, roots[0].width, roots[0].height)
        val bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val at = Rect()
        for (root in roots) {
            val lp = root.layoutParams as? WindowManager.LayoutParams ?: WindowManager.LayoutParams()
            if (root !== roots[0] && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            Gravity.apply(if (lp.gravity == 0) Gravity.TOP or Gravity.LEFT else lp.gravity, root.width, root.height, screen, lp.x, lp.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[shot] ${file.absolutePath} ${bitmap.width}x${bitmap.height}")
    }

    companion object {
        /** Starts stubs/server on a free loopback port, points the app at it and runs the session. */
        @JvmStatic
        fun main(argv: Array<String>) {
            val server = StubServer()
            val url = server.start(0)
            println("[device] server at $url")
            System.setProperty("idlefish.baseUrl", url)
            System.setProperty("robolectric.bindRealServices", "true")   // bindService creates and binds the app's own services
            System.setProperty("idlefish.enterpriseUrl", url + "api/admin/yidun/company/getBasicAddressInfoExt")
            System.setProperty("device.argv", argv.joinToString("\u0001"))
            argv.indexOf("--login").takeIf { it >= 0 }?.let { System.setProperty("device.login", login(url, server, argv[it + 1])) }
            val result = JUnitCore().run(DeviceSession::class.java)
            for (f in result.failures) println("error: " + ((f.exception as? IllegalArgumentException)?.message ?: f.trace))
            server.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }

        /** The app's SMS login against the server: "Bearer <access token> <userId>". */
        private fun login(url: String, server: StubServer, phone: String): String {
            fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(url + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            post("admin/mobile/sms_code/send?phone=$phone&event=sms_code_login", "{}")
            val data = post("admin/login/sms", """{"phone":"$phone","smsCode":"${server.lastSmsCode(phone, "sms_code_login")}"}""")
                .getAsJsonObject("data") ?: throw IllegalArgumentException("login of $phone refused")
            return "Bearer ${data["access_token"].asString} ${data.getAsJsonObject("user_info")["userId"].asString}"
        }
    }
}
