package unnamed

/** A search-history entry; isDelete shows its delete mark. */
data class SearchTag(val text: String, var isDelete: Boolean)
