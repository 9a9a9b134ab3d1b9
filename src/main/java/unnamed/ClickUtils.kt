package unnamed

/** Debounce: isFastClick is true when called again within [ms] of the last call that was let through. */
object ClickUtils {
    private var last = 0L

    fun isFastClick(ms: Long): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        if (last != 0L && now - last < ms) return true
        last = now
        return false
    }
}

typealias FastClickUtils = ClickUtils
