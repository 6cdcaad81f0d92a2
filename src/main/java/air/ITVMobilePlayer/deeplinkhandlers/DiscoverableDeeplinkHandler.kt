package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

object DiscoverableDeeplinkHandler {

    /**
     * Kotlin's nullable equals returns false for a null receiver against a non-null string, so a
     * null type matches none of these checks.
     */
    fun isDeeplinkSearch(discoveryType: String?): Boolean = discoveryType.equals("search", true)

    fun isDeeplinkBrowse(discoveryType: String?): Boolean = discoveryType.equals("browse", true)

    fun isDeeplinkUnknown(discoveryType: String?): Boolean = discoveryType.equals("unknown", true)

    fun getSearchVideoDeeplink(productionId: String): String {
        return buildUriVideo(
            productionId,
            "amazonfiretv_vsk_quickplay_search",
        )
    }

    fun getBrowseVideoDeeplink(productionId: String): String {
        return buildUriVideo(
            productionId,
            "amazonfiretv_vsk_quickplay_browse",
        )
    }

    fun getUnknownVideoDeeplink(productionId: String): String {
        return buildUriVideo(
            productionId,
            "amazonfiretv_vsk_quickplay_unknown",
        )
    }

    /**
     * Private helper to build a Uri with a production ID and a referrer parameter.
     *
     * @param productionId  The production ID.
     * @param referrerResId The referrer value.
     * @return The constructed Uri as a string.
     */
    private fun buildUriVideo(
        productionId: String,
        referrerResId: String,
    ): String {
        // Each discovery type maps to one fixed referrer; the incoming URI's referrer is never
        // consulted here.
        val builder = Uri.parse("https://app.streaming-portal.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendQueryParameter("productionId", productionId)
            .appendQueryParameter("referrer", referrerResId)

        return builder.build().toString()
    }
}
