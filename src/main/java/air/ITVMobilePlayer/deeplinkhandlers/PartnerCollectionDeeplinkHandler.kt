package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * Handles deeplinks to partner collection discovery page.
 */
object PartnerCollectionDeeplinkHandler {
    /**
     * Check if the Uri is a partner collection deeplink, i.e. it has a `partnercollections` path segment.
     *
     * @param deeplink The URI.
     * @return `true` if the deeplink is a collection deeplink, `false` otherwise.
     */
    fun isPartnerCollectionDeeplink(deeplink: Uri?): Boolean =
        deeplink?.pathSegments?.any { it.equals("partnercollections", ignoreCase = true) == true } == true

    /**
     * Constructs a deeplink URL for a collection based on the provided deeplink.
     * Extracts the collection ID and referrer from the deeplink to build the final URI.
     *
     * @param deeplink The original deeplink Uri containing collection information.
     * @return An Amazon Fire TV app URI as a String for the collection page.
     */
    fun getPartnerCollectionDeeplinkUrl(deeplink: Uri?): String {
        val collectionId = extractPartnerCollectionId(deeplink)
        val referrer = extractReferrer(deeplink)

        return buildPartnerCollectionUri(collectionId, referrer).toString()
    }

    /**
     * Builds a URI for a partner collection based on the provided collection ID and referrer.
     *
     * @param collectionId The ID of the collection to be included in the URI.
     * @param referrer     An optional referrer parameter to be included in the URI.
     * @return A Uri object representing the constructed URI.
     */
    private fun buildPartnerCollectionUri(collectionId: String?, referrer: String?): Uri {
        // Without a usable ID the bare base URL is returned, with no intent parameter, rather than
        // an empty collectionId.
        if (collectionId.isNullOrBlank()) return Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")

        val builder = Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendQueryParameter("intent", "partnercollections")
            .appendQueryParameter("collectionId", collectionId)

        // Blank referrers are omitted, so the URL ends at collectionId when none is supplied.
        if (!referrer.isNullOrBlank()) {
            builder.appendQueryParameter("referrer", referrer)
        }

        return builder.build()
    }

    /**
     * Extracts the collection ID from the last segment of the given deeplink URI.
     *
     * @param deeplink the URI from which to extract the collection ID
     * @return the collection ID as a string, or null if not present
     */
    private fun extractPartnerCollectionId(deeplink: Uri?): String? {
        // "/partnercollections/abc?referrer=r" gives "abc" and builds
        // "...?major=3&intent=partnercollections&collectionId=abc&referrer=r".
        val segment = deeplink?.lastPathSegment
        // When the path ends at the marker segment there is no ID, and null makes the builder fall
        // back to the base URL.
        return if (segment != null && !segment.equals("partnercollections", ignoreCase = true)) segment else null
    }

    /**
     * Extracts the referrer from the given deeplink's query parameters.
     * If the referrer is blank, returns null.
     *
     * @param deeplink the URI containing query parameters
     * @return the referrer string, or null if not present or blank
     */
    private fun extractReferrer(deeplink: Uri?): String? = deeplink?.getQueryParameter("referrer").takeIf { !it.isNullOrBlank() }
}
