/*
 * Request to play a production, optionally audio described, with an optional forced start
 * position.
 */
package com.valbelio.itvplayer.core.domain.features.playback

import com.valbelio.itvplayer.core.model.feed.Production

data class PlayProductionAttempt(
    val production: Production,
    val withAudioDescribed: Boolean,
    val forcePosition: ForcePosition? = null
)
