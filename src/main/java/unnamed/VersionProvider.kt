/*
 * Returns a fixed KotlinVersion 1.7.10, built anew on each get call.
 */
package unnamed

import kotlin.KotlinVersion as Version

object VersionProvider {
    @JvmStatic
    fun get(): Version = Version(1,7,10)
}
