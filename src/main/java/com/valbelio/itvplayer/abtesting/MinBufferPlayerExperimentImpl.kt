/*
 * Maps a remote-config long to an experiment variant. The getter reads the value again on every
 * access of variant, and this class does no caching.
 */
package com.valbelio.itvplayer.abtesting

import com.valbelio.itvplayer.configuration.RemoteConfigWrapper

class MinBufferPlayerExperimentImpl(
    private val remoteConfigWrapper: RemoteConfigWrapper,
) : MinBufferPlayerExperiment {

    // CHECKSTYLE.OFF: MemberNameEquals
    override val variant: MinBufferPlayerExperiment.Variant
        get() = when (remoteConfigWrapper.getLong(KEY)) {
            DEFAULT -> MinBufferPlayerExperiment.Variant.Default
            A_6SECONDS -> MinBufferPlayerExperiment.Variant.A6Seconds
            B_12SECONDS -> MinBufferPlayerExperiment.Variant.B12Seconds
            C_18SECONDS -> MinBufferPlayerExperiment.Variant.C18Seconds
            else -> MinBufferPlayerExperiment.Variant.Default
        }

    /**
     * Codes stored under KEY: 0 to 3 each select one variant, and any other number, such as 7 or
     * -1, falls through to Default.
     */
    companion object {
        const val KEY = "min_buffer_player_variant"
        const val DEFAULT = 0L
        const val A_6SECONDS = 1L
        const val B_12SECONDS = 2L
        const val C_18SECONDS = 3L
    }
    // CHECKSTYLE.ON: MemberNameEquals
}
