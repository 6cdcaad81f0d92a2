/*
 * Bundles the outcome of a playback session into one value that Java serialization can write: an
 * optional error and cast request, two flags and two optional identifiers.
 */
package com.valbelio.itvplayer.core.domain.playback

import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import java.io.Serializable

data class PlayerResult(
    val error: PlayerError?,
    val castRequest: PlaybackRequest?,
    val wasUserExperienceGood: Boolean,
    val canContentBeRated: Boolean,
    val autoplayedProductionId: String?,
    val youMightLikeProgrammeId: String?
) : Serializable
