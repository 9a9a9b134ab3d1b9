package unnamed

/** Debounce: isFastClick is true when called again within [ms] of the last call that was let through. */
object ClickUtils {
    private var last = 0L

    fun isFastClick(ms: Long): Boolean {
        val now = System.currentTimeMillis()
        if (last != 0L && now - last in 0 until ms) return true
        last = now
        return false
    }
}

typealias FastClickUtils = ClickUtils
