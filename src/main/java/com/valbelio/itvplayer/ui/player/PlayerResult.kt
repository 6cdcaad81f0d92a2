package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import java.io.Serializable

/**
 * A serializable object holding the information of a video playback results of the [PlayerActivity].
 *
 * @see PlayerActivity
 */
data class PlayerResult(
    val error: PlayerErrorInfo?,
    val castRequest: PlaybackRequest?,
    val wasUserExperienceGood: Boolean,
    val canContentBeRated: Boolean,
    val autoplayedProductionId: String?
) : Serializable
