package com.valbelio.itvplayer.core.cast

import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.core.cast.model.CastContentBreaksInfo
import com.valbelio.itvplayer.core.cast.model.CastMediaStatus
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.cast.device.status.CastStateReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The cast session as the cast workers see it: the receiver's status, the item it plays and its content breaks. */
interface CastManager : CastStateReader {
    val mediaStatus: StateFlow<CastMediaStatus?>
    val playingItem: StateFlow<PlayableItem?>
    val contentBreaksInfo: SharedFlow<CastContentBreaksInfo>

    fun setContentBreaksInfo(contentBreaksInfo: CastContentBreaksInfo)

    /** The cast connection state. */
    val state: StateFlow<CastState>

    override fun isConnectedOrConnecting(): Boolean = state.value.isConnectedOrConnecting()

    /** Whether the cast introduction overlay has been shown (and dismissed) already. */
    val wasCastIntroShown: Flow<Boolean>

    fun setCastIntroShown()

    fun disconnect()

    /** The receiver's name while a session is up, else null. */
    val deviceName: Flow<String?>

    /** Playback commands for the receiver (the cast controls sheet). */
    fun seek(position: Long)

    fun togglePlayback()

    fun setSubtitles(enabled: Boolean)

    fun setAudioDescription(enabled: Boolean)

    /** Whether this device can cast at all (the Cast framework is there). */
    fun isCastPossible(): Boolean

    /** Makes [mediaRouteButton] the button that picks a receiver. */
    fun addMediaRouterButton(mediaRouteButton: MediaRouteButton)

    /** Loads the request's item on the connected receiver. */
    fun play(playbackRequest: PlaybackRequest)
}
