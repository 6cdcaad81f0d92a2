package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * Handles construction of Simulcast deeplink URLs.
 * Builds either legacy or Atlas-enabled deeplinks based on feature flags.
 */
internal object SimulcastDeeplinkHandler {

    /**
     * Checks if the given data contains Simulcast deeplink information.
     *
     * @param uri The intent URI to check
     * @param onrChannelName The ONR channel name parameter
     * @return true if this is a Simulcast deeplink
     */
    fun isSimulcastDeeplink(uri: Uri?, onrChannelName: String?): Boolean {
        // Blank values count as absent, so "channel=" with no value does not mark a Simulcast
        // deeplink. The three sources match those read in getSimulcastDeeplinkUrl.
        return onrChannelName.isNullOrBlank()
            .not() || uri?.getQueryParameter("channel").isNullOrBlank().not() ||
        uri?.getQueryParameter("simulcast").isNullOrBlank().not()
    }

    /**
     * Constructs a full Simulcast deeplink URL with appropriate query parameters.
     * Builds either an Atlas deeplink (newer format) or legacy deeplink based on feature flag.
     *
     * Priority for channel/simulcast name: onrChannelName > "channel" query param > "simulcast" query param
     *
     * @param uri The deeplink URI from which to extract parameters
     * @param onrChannelName The ONR channel name parameter
     * @param isAtlasEnabled Whether the Atlas deeplink feature flag is enabled
     * @return The constructed Simulcast deeplink URL
     */
    fun getSimulcastDeeplinkUrl(
        uri: Uri?,
        onrChannelName: String?,
        isAtlasEnabled: Boolean
    ): String {
        // Channel takes priority over simulcast
        val channelName = when {
            // The first non-blank source wins. For example, onrChannelName "itv1" with
            // channel=itv2 gives "itv1".
            onrChannelName.isNullOrBlank().not() -> onrChannelName
            uri?.getQueryParameter("channel").isNullOrBlank().not() -> uri?.getQueryParameter("channel")
            uri?.getQueryParameter("simulcast").isNullOrBlank().not() -> uri?.getQueryParameter("simulcast")
            else -> null
        }
        // A non-blank onrChannelName also won the branch above, so channelName equals it here, and
        // any "referrer" query parameter is ignored. For example, "itv1" gives
        // "amazonfiretv_onr_itv1".
        val googleReferrer =
            if (onrChannelName.isNullOrBlank().not()) {
                "amazonfiretv_onr_${channelName}"
            } else {
                // A blank referrer becomes null, so no referrer parameter is appended later.
                uri?.getQueryParameter("referrer")?.takeIf { it.isNotBlank() }
            }
        return buildSimulcastUri(channelName, googleReferrer, isAtlasEnabled).toString()
    }

    /**
     * Constructs a full Simulcast deeplink URL for Voice Skills use cases.
     *
     * @param channelName The channel name
     * @param isAtlasEnabled Whether the Atlas deeplink feature flag is enabled
     * @return The constructed Simulcast deeplink URL
     */
    fun getSimulcastVoiceDeeplinkUrl(channelName: String?, isAtlasEnabled: Boolean): String {
        val googleReferrer = "amazonfiretv_vsk_channeltune"
        return buildSimulcastUri(channelName, googleReferrer, isAtlasEnabled).toString()
    }

    /**
     * Builds the final Simulcast URI with proper formatting based on feature flag.
     *
     * When Atlas deeplinks are enabled:
     * - Base URL: https://app.streaming.example/amazonfiretv/?atlasRedirect=4
     * - Parameters: intent=channels&channelId=<name>&referrer=<referrer>_atlas
     *
     * When Atlas deeplinks are disabled (legacy):
     * - Base URL: https://app.streaming.example/amazonfiretv/?major=3
     * - Parameters: simulcast=<name>&referrer=<referrer>
     *
     * If channelName is null or blank, returns the base deeplink to the main screen
     * without any further query parameters.
     *
     * @param channelName The name of the channel/simulcast (can be null or blank)
     * @param googleReferrer Google referrer for analytics
     * @param isAtlasEnabled Whether to use Atlas deeplink format
     * @return The constructed deeplink URI
     */
    private fun buildSimulcastUri(channelName: String?, googleReferrer: String?, isAtlasEnabled: Boolean): Uri {
        val uri = when {
            // If channelName is not provided, build a deeplink to the main screen
            channelName.isNullOrBlank() -> {
                // Without a channel, the referrer is dropped and the Atlas flag has no effect.
                Uri.parse("https://app.streaming.example/amazonfiretv/?major=3")
            }

            // If channelName is provided, build the appropriate simulcast deeplink URL
            else -> {
                // Append _atlas suffix to referrer if using Atlas format
                val referrer = when {
                    // Only a non-empty referrer gets the suffix, so "amazonfiretv_vsk_channeltune"
                    // becomes "amazonfiretv_vsk_channeltune_atlas". A null referrer stays null.
                    googleReferrer.isNullOrEmpty().not() && isAtlasEnabled ->
                        "${googleReferrer}_atlas"

                    else -> googleReferrer
                }

                // The new parameters follow the existing atlasRedirect or major parameter, and
                // Uri.Builder percent-encodes their values.
                val uriBuilder = if (isAtlasEnabled) {
                    Uri.parse("https://app.streaming.example/amazonfiretv/?atlasRedirect=4")
                        .buildUpon()
                        .appendQueryParameter("intent", "channels")
                        .appendQueryParameter("channelId", channelName)
                } else {
                    Uri.parse("https://app.streaming.example/amazonfiretv/?major=3")
                        .buildUpon()
                        .appendQueryParameter("simulcast", channelName)
                }

                // A null referrer leaves the parameter out entirely rather than adding an empty
                // value.
                if (referrer != null) {
                    uriBuilder.appendQueryParameter("referrer", referrer)
                }

                uriBuilder.build()
            }
        }
        return uri
    }
}
