package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * Handles deeplinks to collections discovery page.
 */
object CollectionsDeeplinkHandler {
    /**
     * Check if the Uri is a collection deeplink, i.e. it has a `collections` path segment.
     *
     * @param deeplink The URI.
     * @return `true` if the deeplink is a collection deeplink, `false` otherwise.
     */
    fun isCollectionsDeeplink(deeplink: Uri?): Boolean {
        // Any segment may match, ignoring case, so the marker need not be the first path segment.
        return deeplink?.pathSegments?.any { it.equals("collections", ignoreCase = true) == true } == true
    }

    /**
     * Constructs a deeplink URI for a collection based on the provided deeplink.
     * Extracts the collection ID and referrer from the deeplink to build the final URI.
     *
     * @param deeplink The original deeplink Uri containing collection information.
     * @return An Amazon Fire TV app URI as a String for the collection page.
     */
    fun getCollectionsDeeplinkUrl(deeplink: Uri?): String {
        // The ID is the last segment, e.g. "/collections/abc" gives "abc"; a path ending at
        // "collections" has no ID.
        val collectionId = extractCollectionId(deeplink)
        val referrer = extractReferrerFromQuery(deeplink)

        return buildCollectionsUri(collectionId, referrer).toString()
    }

    /**
     * Extracts the collection ID from the last segment of the given deeplink URI.
     *
     * @param deeplink the URI from which to extract the collection ID
     * @return the collection ID as a string, or null if not present
     */
    private fun extractCollectionId(deeplink: Uri?): String? =
        deeplink?.lastPathSegment?.takeIf { !it.equals("collections", ignoreCase = true) }

    /**
     * Extracts the referrer from the given deeplink's query parameters.
     * If the referrer is blank, returns null.
     *
     * @param deeplink the URI containing query parameters
     * @return the referrer string, or null if not present or blank
     */
    private fun extractReferrerFromQuery(deeplink: Uri?): String? = deeplink?.getQueryParameter("referrer").takeIf { !it.isNullOrBlank() }

    /**
     * Constructs a URI for the Amazon Fire TV application with the specified parameters.
     *
     * @param collectionId The ID of the collection to be included in the URI.
     * @param referrer An optional referrer parameter to be included in the URI.
     * @return A Uri object representing the constructed URI.
     */
    private fun buildCollectionsUri(collectionId: String?, referrer: String?): Uri {
        if (collectionId == null) return Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")

        // Parameters are appended after major=3, giving
        // "...?major=3&intent=collections&collectionId=abc" plus an optional referrer.
        val builder = Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendQueryParameter("intent", "collections")
            .appendQueryParameter("collectionId", collectionId)

        // The referrer was already reduced to null when blank, so only a real value is appended.
        referrer?.let {
            builder.appendQueryParameter("referrer", it)
        }

        return builder.build()
    }
}
