package unnamed

/**
 * Joins a playlist's base URL and a relative content URL.
 */
object UrlMerger {
    fun merge(base: String, url: String): String = base + url
}
