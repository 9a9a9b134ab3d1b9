package unnamed

import android.content.Context
import java.io.File

/** Size and clearing of the app's cache folders (internal and external). */
object CacheUtils {
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /** The total, e.g. "0K", "12.50KB", "3.20MB". */
    fun getTotalCacheSize(context: Context): String {
        val kb = dirs(context).sumOf { dir -> dir.walk().filter(File::isFile).sumOf(File::length) } / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> "%.2fKB".format(kb)
            kb < 1024 * 1024 -> "%.2fMB".format(kb / 1024)
            else -> "%.2fGB".format(kb / 1024 / 1024)
        }
    }

    fun clearAllCache(context: Context) = dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
}
