package air.ITVMobilePlayer.utils.preferences

/**
 * Helpers for encoding content ids.
 */
object StringUtils {

    /**
     * Method to encode a content ID by replacing "/" with "_" and "#" with ".".
     */
    fun itvEncodeContentId(productionId: String?): String {
        return productionId?.replace("/", "_")?.replace("#", ".") ?: ""
    }

    /**
     * Method to encode a content ID without its episode part.
     */
    fun itvEncodeContentIdWithoutEpisode(productionId: String?): String {
        val contentWithoutEpisode =
            productionId?.replace("/", "_")?.substringBefore("#")?.substringBeforeLast("_")

        return contentWithoutEpisode ?: ""
    }
}
