package unnamed

/** One post row of the feeds and recommendations; the row layouts read thumb, time and unitText. */
data class MarketSearchItem(
    val coverUrl: String,
    val title: String,
    val vipFlag: String,
    val certificateFlag: String,
    val dateTime: String,
    val price: String,
    val address: String,
    val id: String,
    val unit: String,
) {
    val thumb get() = coverUrl
    val time get() = dateTime
    val unitText get() = unit
}
