package com.valbelio.itvplayer.exoplayer.builder

import com.valbelio.itvplayer.configuration.MinBufferVariant
import com.valbelio.itvplayer.configuration.MinBufferVariantProvider
import com.google.android.exoplayer2.DefaultLoadControl

/**
 * Creator which delegates to the appropriate load control depending on the [MinBufferVariantProvider].
 * Either the default load control is created, or a custom load control with an overridden min buffer
 * for playback of 12 seconds.
 */
class DefaultLoadControlCreator(private val minBufferVariantProvider: MinBufferVariantProvider) {

    fun create(): DefaultLoadControl {
        // Any variant other than DEFAULT_PLAYER_VALUES gets the custom control, so a newly added
        // variant falls into the 12-second branch.
        return if (minBufferVariantProvider.getVariant() == MinBufferVariant.DEFAULT_PLAYER_VALUES) {
            DefaultLoadControl()
        } else {
            // Only the playback-start and after-rebuffer thresholds change; the min and max buffer
            // durations keep the library defaults.
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    DefaultLoadControl.DEFAULT_MIN_BUFFER_MS,
                    DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                    MIN_BUFFER_FOR_PLAYBACK_12_SECS,
                    MIN_BUFFER_FOR_PLAYBACK_12_SECS
                )
                .build()
        }
    }

    companion object {
        /**
         * In milliseconds: 12000 ms is 12 seconds.
         */
        const val MIN_BUFFER_FOR_PLAYBACK_12_SECS = 12000
    }
}
