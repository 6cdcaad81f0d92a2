/*
 * Holds one request to play content: the source slot or slots it was built from (channel,
 * start-again channel, online or offline production, auto-playable item or clip), plus mutable
 * state gathered while the attempt moves through playback checks. Each single-source constructor
 * fills one slot and leaves the rest null. playableItem and resumableItem decide at construction
 * which slot wins. The vars and the prompted-check set are changed after creation by whoever
 * drives the attempt, such as the creator setting offlineLicenseKey and resumeContentInfo.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.AutoPlayableItem
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.ResumableItem
import com.valbelio.itvplayer.core.model.shortform.Clip

import java.io.Serializable

@Suppress("LongParameterList")
class PlaybackAttempt(
    val channel: Channel?,
    val channelWithStartAgainData: ChannelWithStartAgainData?,
    val production: Production?,
    val offlineProduction: OfflineProduction?,
    val autoPlayableItem: AutoPlayableItem?,
    val clip: Clip?,
) : Serializable {

    constructor(channel: Channel) : this(channel, null, null, null, null, null)

    constructor(channelWithStartAgainData: ChannelWithStartAgainData) : this(null, channelWithStartAgainData, null, null, null, null)

    /**
     * Passing null here leaves every slot empty, so construction fails in the playableItem
     * initializer.
     */
    constructor(production: Production?) : this(null, null, production, null, null, null)

    constructor(offlineProduction: OfflineProduction) : this(null, null, null, offlineProduction, null, null)

    constructor(autoPlayableItem: AutoPlayableItem) : this(null, null, null, null, autoPlayableItem, null)

    constructor(clip: Clip) : this(null, null, null, null, null, clip)

    /**
     * The only constructor that fills two slots. When both are set, playableItem and resumableItem
     * resolve to the offline production.
     */
    constructor(production: Production?, offlineProduction: OfflineProduction?)
        : this(null, null, production, offlineProduction, null, null)

    var isValid: Boolean = true
    /**
     * Records which check prompts have already been shown. markPrompted adds one and returns false
     * for a duplicate, and hasPrompted reads the set.
     */
    private val promptedChecks = mutableSetOf<PlaybackCheckPrompt>()
    var currentCheckIndex: Int = 0
    var offlineLicenseKey: String? = null
    var watchedStatusOfContentBreaks: List<Boolean> = listOf()
    /**
     * Starts with source NONE and is replaced when a forced resume or restart position is applied.
     */
    var resumeContentInfo: ResumeContentInfo = ResumeContentInfo(ResumeSource.NONE)

    /**
     * Resolved once in priority order, offline production first and clip last. If every slot is
     * null, error throws IllegalStateException and the object is never built.
     */
    val playableItem: PlayableItem = when {
        offlineProduction != null -> offlineProduction
        production != null -> production
        autoPlayableItem != null -> autoPlayableItem
        channel != null -> channel
        channelWithStartAgainData != null -> channelWithStartAgainData
        clip != null -> clip
        else -> error("Playback attempt initiated without a Playable item")
    }

    /**
     * Only online and offline productions can resume; every other source gives null.
     */
    val resumableItem: ResumableItem? = when {
        offlineProduction != null -> offlineProduction
        production != null -> production
        else -> null
    }

    fun hasPrompted(check: PlaybackCheckPrompt) = promptedChecks.contains(check)

    fun hasValidOfflineProduction() = offlineProduction != null

    /**
     * Also true when an auto-playable item wraps a clip.
     */
    fun isClip() = clip != null || autoPlayableItem?.playableItem is Clip

    /**
     * Any start-again channel counts as simulcast, whatever its type.
     */
    fun isSimulcast() = channel?.type == PlayableItem.Type.SIMULCAST || channelWithStartAgainData != null

    fun isFast() = channel?.type == PlayableItem.Type.FAST

    fun markPrompted(check: PlaybackCheckPrompt) = promptedChecks.add(check)
}
