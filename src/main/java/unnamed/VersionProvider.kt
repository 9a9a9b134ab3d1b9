package unnamed

object VersionProvider {
    @JvmStatic
    fun get(): Version = Version(1,7,10)
}
