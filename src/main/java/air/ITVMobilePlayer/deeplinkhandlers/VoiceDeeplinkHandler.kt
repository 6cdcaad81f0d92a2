package air.ITVMobilePlayer.deeplinkhandlers

import android.net.Uri

/**
 * Handles construction of Voice Skills deeplink URLs.
 * Builds voice-specific deeplinks for video playback.
 */
internal object VoiceDeeplinkHandler {

    /**
     * Constructs a voice-specific deeplink URL for a video program.
     *
     * @param productionId The production ID of the program
     * @return The constructed deeplink URL
     */
    fun getVoiceProgramDeeplink(productionId: String): String = buildUriVideo(productionId)

    /**
     * The referrer is fixed and there is no Atlas variant. A productionId such as "1/2345" is
     * percent-encoded by appendQueryParameter.
     */
    private fun buildUriVideo(productionId: String): String {
        return Uri.parse("https://app.streaming.example/amazonfiretv/?major=3")
            .buildUpon()
            .appendQueryParameter("productionId", productionId)
            .appendQueryParameter("referrer", "amazonfiretv_vsk_quickplay")
            .build()
            .toString()
    }
}
