package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * Handles pre-transmission (PreTx) deeplinks for viewing pre-transmission content.
 */
object PreTxDeeplinkHandler {
    /**
     * Checks if the given URI is a PreTx deeplink.
     *
     * @param deeplink The URI to check.
     * @return `true` if the URI is a PreTx deeplink, `false` otherwise.
     */
    fun isPreTxDeeplink(deeplink: Uri?): Boolean =
        uriContainsPreTxPathSegment(deeplink) || uriContainsPreTxIntent(deeplink)

    /**
     * Check if the Uri has the PreTx (`upcoming`) path segment.
     *
     * @return `true` if the URI contains the PreTx path segment, `false` otherwise.
     */
    private fun uriContainsPreTxPathSegment(deeplink: Uri?): Boolean =
        deeplink?.pathSegments?.contains("upcoming") == true

    /**
     * Check if the intent parameter is a PreTx intent (`intent=pretx`).
     *
     * @return boolean of the intent check.
     */
    private fun uriContainsPreTxIntent(deeplink: Uri?): Boolean {
        // getBooleanQueryParameter is false when intent is absent, "false" or "0" and true
        // otherwise, so it only gates the string comparison below.
        return if (deeplink?.getBooleanQueryParameter("intent", false) == true) {
            val intent = deeplink.getQueryParameter("intent")
            intent != null && intent.equals("pretx", ignoreCase = true)
        } else {
            false
        }
    }

    /**
     * Builds a PreTx deeplink URL from either of two URI formats:
     *
     * - a path containing an `upcoming` segment, with the programme ID as the second-to-last segment
     * - an `intent=pretx` query with the programme ID in the `ccid` query parameter
     *
     * @param deeplinkUrl The URI to convert.
     * @return The PreTx deeplink URL, or the base URL if no programme ID is found.
     */
    fun getPreTxDeeplink(deeplinkUrl: Uri?): String {
        // The path form wins: once an "upcoming" segment is present, any ccid query parameter is
        // ignored.
        val contentId = if (uriContainsPreTxPathSegment(deeplinkUrl)) {
            extractProgrammeIdFromPreTxUriPath(deeplinkUrl)
        } else {
            extractProgramIdFromQueryParameter(deeplinkUrl)
        }

        // A blank or missing referrer becomes null here, which is replaced below by
        // "amazonfiretv-pretx".
        val referrer = extractReferrerFromQueryParameter(deeplinkUrl)

        // No programme ID in either form yields the bare base URL, with no intent or referrer.
        return if (contentId != null) {
            return Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
                .buildUpon()
                .appendQueryParameter("intent", "pretx")
                .appendQueryParameter("programmeId", contentId)
                .appendQueryParameter("referrer", referrer ?: "amazonfiretv-pretx")
                .build()
                .toString()
        } else {
            "https://app.streaming-portal.example/amazonfiretv/?major=3"
        }
    }

    /**
     * Builds a PreTx Uri for the given programme ID and referrer.
     */
    fun build(programmeId: String, referrer: String): Uri = Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
        .buildUpon()
        .appendQueryParameter("intent", "pretx")
        .appendQueryParameter("programmeId", programmeId)
        .appendQueryParameter("referrer", referrer)
        .build()

    /**
     * Extracts the programme ID from a pre transmission deeplink in URI path format,
     * where it is the second-to-last path segment.
     */
    private fun extractProgrammeIdFromPreTxUriPath(deeplink: Uri?): String? {
        val pathSegments = deeplink?.pathSegments ?: return null

        // "/upcoming/abc123/details" gives "abc123"; a path with a single segment such as
        // "/upcoming" yields null.
        return if (pathSegments.size >= 2) {
            pathSegments[pathSegments.size - 2]
        } else {
            null
        }
    }

    /**
     * Extracts the program/content ID from a pre transmission deeplink query parameter (ccid) if available.
     */
    private fun extractProgramIdFromQueryParameter(deeplink: Uri?): String? = deeplink?.getQueryParameter("ccid")

    /**
     * Extracts the referrer from the given deeplink's query parameters.
     * If the referrer is blank, it returns null.
     *
     * @param deeplink The URI containing the query parameters.
     * @return The referrer string if present and not blank, otherwise null.
     */
    private fun extractReferrerFromQueryParameter(deeplink: Uri?): String? = deeplink?.getQueryParameter("referrer").takeIf { !it.isNullOrBlank() }
}
