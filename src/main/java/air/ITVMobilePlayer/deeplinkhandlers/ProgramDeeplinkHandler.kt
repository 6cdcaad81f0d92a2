package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * Handles deeplinks to programmes.
 */
object ProgramDeeplinkHandler {
    /**
     * Determines if the given URI is a deeplink to a programme.
     *
     * The function checks for programme intent or a programmes path segment.
     *
     *  Example forms:
     *  - `?intent=programme&ccid=<programmeId>`
     *  - `/programmes/<programmeId>`
     *
     * @param deeplink The URI.
     * @return `true` if the given URI is a deeplink to a programme page, `false` otherwise.
     */
    fun isProgrammeDeeplink(deeplink: Uri?): Boolean {
        if (deeplink == null) {
            return false
        }

        // Either form qualifies; the intent value must be exactly "programme", ignoring case,
        // while the path check accepts "programmes" anywhere in the path.
        return (hasProgrammeIntent(deeplink) || hasProgrammePath(deeplink))
    }

    private fun hasProgrammePath(deeplink: Uri?): Boolean =
        deeplink?.pathSegments?.any { it.equals("programmes", ignoreCase = true) == true } == true

    private fun hasProgrammeIntent(deeplink: Uri?): Boolean {
        val intent = deeplink?.getQueryParameter("intent")

        return intent != null && intent.equals("programme", ignoreCase = true)
    }

    /**
     * Extracts the program ID from the path of the given deeplink URI.
     *
     * See example deeplink at {@link #isProgrammeDeeplink(Uri)}
     *
     * @param deeplink The URI containing the program ID in its path.
     * @return The program ID as a string, or null if not present.
     */
    private fun extractProgramIdFromPath(deeplink: Uri?): String? = deeplink?.lastPathSegment

    /**
     * Extracts the program ID from the query parameter of the deeplink URI.
     *
     * See example deeplink at {@link #isProgrammeDeeplink(Uri)}
     *
     * @param deeplink the URI from which to extract the program ID
     * @return the program ID as a string, or null if not present
     */
    private fun extractProgramIdFromQuery(deeplink: Uri?): String? {
        val ccid = "ccid"
        return deeplink?.getQueryParameter(ccid)
    }

    /**
     * Extracts the intent from the query parameter of the deeplink URI.
     *
     * See example deeplink at {@link #isProgrammeDeeplink(Uri)}
     *
     * @param deeplink the URI from which to extract the intent
     * @return the intent as a string, or null if not present
     */
    private fun extractIntentFromQuery(deeplink: Uri?): String? {
        val intent = "intent"
        return deeplink?.getQueryParameter(intent)
    }

    /**
     * Builds a deeplink URI for accessing a specific programme in the Amazon Fire TV app.
     *
     * @param programId The ID of the programme to link to.
     * @return A Uri object representing the deeplink to the programme.
     */
    private fun buildProgrammeFromHighlights(programId: String?): Uri {
        // appendPath extends the base path and keeps major=3, so "abc" gives
        // ".../amazonfiretv/programmes/abc?major=3&referrer=amazonfiretv_feature_rotator".
        val builder = Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendPath("programmes")
            .appendPath(programId)
            .appendQueryParameter("referrer", "amazonfiretv_feature_rotator")

        return builder.build()
    }

    /**
     * Builds a URI for a programme with a specified ccid and intent.
     *
     * @param ccid The ccid of the programme to be included in the URI.
     * @param intent The intent to be included in the URI.
     * @param referer The optional referrer to be included in the URI.
     * @return A Uri object representing the constructed programme URI.
     */
    private fun buildProgrammeUri(ccid: String, intent: String, referer: String?): Uri {
        // ccid and intent are copied as given, so the intent in the output is whatever value the
        // caller's URI held.
        val builder = Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendQueryParameter("ccid", ccid)
            .appendQueryParameter("intent", intent)

        referer?.let {
            builder.appendQueryParameter("referrer", it)
        }

        return builder.build()
    }

    /**
     * Builds a URL for a programme deeplink based on the provided deeplink URI.
     * Extracts the program ID and intent from the deeplink, and constructs the appropriate URI.
     * If the deeplink has a programmes path segment, it extracts the program ID from the path segments.
     * Otherwise the original deeplink is returned as a string, or an empty string if it is null.
     *
     * @param deeplink The URI containing the program information.
     * @return A URL as a string representing the programme deeplink.
     */
    fun getProgrammeDeeplinkUrl(deeplink: Uri?): String {
        // Both query values are read even for path-form links; the query branch below takes
        // priority when both are present.
        val programId = extractProgramIdFromQuery(deeplink)
        val intent = extractIntentFromQuery(deeplink)
        val programIdFromPath = extractProgramIdFromPath(deeplink)

        return when {
            // This branch needs only ccid and intent to be non-null, not intent=programme; the
            // referrer is forwarded unfiltered, so an empty value is still appended.
            programId != null && intent != null ->
                buildProgrammeUri(programId, intent, deeplink?.getQueryParameter("referrer")).toString()

            // The ID is the last segment, so "/programmes/abc" gives "abc".
            hasProgrammePath(deeplink) && programIdFromPath != null &&
                !programIdFromPath.equals("programmes", ignoreCase = true) ->
                buildProgrammeFromHighlights(programIdFromPath).toString()

            else -> deeplink?.toString() ?: ""
        }
    }
}
