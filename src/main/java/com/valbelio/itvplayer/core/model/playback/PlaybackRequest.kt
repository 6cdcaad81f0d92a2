package com.valbelio.itvplayer.core.model.playback

import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeNetworkError
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import java.io.Serializable

/**
 * Class describing the content to be loaded into the Player.
 * @param playableItem The [PlayableItem] to be loaded into the player.
 * @param startPositionInMs the time at which playback should commence.
 * @param resumeType the [ResumeSource] of the PES instance.
 * @param watchedStatusOfContentBreaks the watched status of all content breaks in the content.
 * @param resumeNetworkError the network information used to resolve the resume point.
 */
data class PlaybackRequest(
    val playableItem: PlayableItem,
    val contentInfo: ContentInfo,
    val startPositionInMs: Long = 0,
    val pesInstanceId: String? = null,
    val resumeType: ResumeSource = ResumeSource.NONE,
    val watchedStatusOfContentBreaks: List<Boolean> = emptyList(),
    val resumeNetworkError: ResumeNetworkError? = null,
    val offlineLicenseKey: String? = null,
    val startType: StartType? = null,
    val useAudioDescribedIfAvailable : Boolean = false
) : Serializable {
    /**
     * These flags are worked out once, at construction, from playableItem.type. Because they sit
     * in the class body, equals, hashCode and toString ignore them, and at most one of them is
     * true.
     */
    val isSimulcast: Boolean = playableItem.type == PlayableItem.Type.SIMULCAST
    val isFast: Boolean = playableItem.type == PlayableItem.Type.FAST
    val isClip: Boolean = playableItem.type == PlayableItem.Type.CLIP
    /**
     * A request built from a Trailer always has this set, because Trailer fixes its type to
     * TRAILER.
     */
    val isTrailer: Boolean = playableItem.type == PlayableItem.Type.TRAILER
}
