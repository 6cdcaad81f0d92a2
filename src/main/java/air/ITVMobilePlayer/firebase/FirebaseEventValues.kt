/*
 * Holds string values for analytics event parameters: click-through type labels plus detail
 * patterns.
 */
package air.ITVMobilePlayer.firebase

object FirebaseEventValues {

    const val CLICK_THROUGH_TYPE_FEATURE_ROTATOR = "feature_rotator"
    const val CLICK_THROUGH_TYPE_LIVE_CHANNEL = "live_channel"
    const val CLICK_THROUGH_TYPE_PMR = "pmr"
    const val CLICK_THROUGH_TYPE_ON_NOW = "on_now"
    const val CLICK_THROUGH_TYPE_VOICE_SIMULCAST = "voice_simulcast"
    const val CLICK_THROUGH_TYPE_VOICE_VOD = "voice_vod"
    const val CLICK_THROUGH_TYPE_BROWSE_VOD = "browse_vod"
    const val CLICK_THROUGH_TYPE_SEARCH_VOD = "search_vod"

    /**
     * Each pattern has one %s slot; for example, formatting the channel pattern with 42 yields
     * channel.42.
     */
    const val CLICK_THROUGH_DETAILS_CHANNEL = "channel.%s"
    const val CLICK_THROUGH_DETAILS_PROGRAMME = "programme.%s"
}
