package unnamed

/** Gson serialization as the tab5 screens call it. */
object GsonUtils {
    @JvmStatic
    fun toJson(obj: Any?): String = JsonUtils.toJson(obj)
}
