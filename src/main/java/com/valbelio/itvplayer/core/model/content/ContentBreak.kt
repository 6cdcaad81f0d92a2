package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

/**
 * Represents a position along a piece of content where a [VastAd] can be played.
 *
 * @param timecode - position along the video to play the advert
 * @param type - the advert's type
 * @param adverts - a list of adverts that should be played at this moment. It may be empty.
 * @param isWatched - indicates whether the advert has been watched or not. Defaults to false.
 */
data class ContentBreak(
    val timecode: Long,
    val type: ContentBreakType,
    val adverts: List<VastAd> = emptyList(),
    val isWatched: Boolean = false,
    val skipIdent: Boolean = false
) : Serializable
