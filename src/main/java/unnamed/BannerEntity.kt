package unnamed

/** A banner picture and the page it links to (empty: none). */
data class BannerEntity(val imgUrl: String, val h5Url: String)
