package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * Handles construction of Upsell deeplink URLs.
 * Builds deeplinks to the main screen with upsell intent for upgrading to premium subscription.
 */
internal object UpsellDeeplinkHandler {

    /**
     * Checks if the given data contains Upsell deeplink information.
     *
     * @param uri The intent URI to check
     * @return true if this is an Upsell deeplink
     */
    fun isUpsellDeeplink(uri: Uri?): Boolean =
        uriContainsUpsellPathSegment(uri) || uriContainsUpsellIntent(uri)

    /**
     * Checks if the URI contains the "upsell" path segment.
     *
     * @param uri The URI to check
     * @return true if the "upsell" path segment is present (case-insensitive)
     */
    private fun uriContainsUpsellPathSegment(uri: Uri?): Boolean {
        val pathSegments = uri?.pathSegments
        // A null uri or an empty path gives false. Any segment matches regardless of case, e.g.
        // /foo/UPSELL.
        return pathSegments?.any { it.equals("upsell", true) } ?: false
    }

    /**
     * Checks if the URI contains the "upsell" intent query parameter.
     *
     * @param uri The URI to check
     * @return true if the "intent" query parameter equals "upsell" (case-insensitive)
     */
    private fun uriContainsUpsellIntent(uri: Uri?): Boolean {
        // A null uri or a missing "intent" parameter gives false. "Upsell" and "UPSELL" both
        // match.
        return uri?.getQueryParameter("intent")?.equals("upsell", true) ?: return false
    }

    /**
     * Builds the Upsell deeplink URI with the appropriate query parameters.
     *
     * @return The constructed Upsell deeplink URI
     */
    private fun buildUpsellUri(): String {
        // The result is ".../amazonfiretv/?major=3&intent=upsell", with intent placed after major.
        return Uri.parse("https://app.streaming.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendQueryParameter("intent", "upsell")
            .build()
            .toString()
    }

    /**
     * Constructs a full Upsell deeplink URL for users without premium subscription.
     * If the user already has premium, returns the main screen deeplink URL.
     *
     * @param isPremiumUser Whether the user has a premium subscription
     * @return The constructed Upsell deeplink URL or main screen URL if user is premium
     */
    fun getUpsellDeeplinkUrl(isPremiumUser: Boolean): String =
        if (isPremiumUser) {
            "https://app.streaming.example/amazonfiretv/?major=3"
        } else {
            buildUpsellUri()
        }
}
