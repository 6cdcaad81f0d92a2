/*
 * Bundles a playable item, its content info and start options such as position, resume source,
 * audio description and offline licence key into one serializable request; the flags below are
 * derived from the item when the request is built.
 */
package com.valbelio.itvplayer.entities.playback

import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.crossresume.ResumeNetworkError
import com.valbelio.itvplayer.entities.crossresume.ResumeSource
import com.valbelio.itvplayer.entities.feed.PlayableItem
import java.io.Serializable

/**
 * Encapsulate the information from a [PlayableItem] and [ContentInfo] needed to
 * start playback.
 */
data class PlaybackRequest(
    val playableItem: PlayableItem,
    val contentInfo: ContentInfo,
    val startPositionInMs: Long = 0L,
    val pesInstanceId: String? = null,
    val resumeType: ResumeSource = ResumeSource.NONE,
    val watchedStatusOfContentBreaks: List<Boolean> = emptyList(),
    val resumeNetworkError: ResumeNetworkError? = null,
    val offlineLicenseKey: String? = null,
    val startType: StartType? = null,
    val useAudioDescribedIfAvailable: Boolean = false,
    val withDar: Boolean = false,
) : Serializable {
    val isSimulcast = playableItem.type == PlayableItem.Type.SIMULCAST
    val isFast = playableItem.type == PlayableItem.Type.FAST
    /**
     * A var, unlike the two flags above, so it can be changed after construction; it starts from
     * the item's own answer.
     */
    var isStartAgainAvailable: Boolean = playableItem.isStartAgainAvailable()
}
