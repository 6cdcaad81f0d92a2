package com.valbelio.itvplayer.ui.common.legacy.cast.request

import com.valbelio.itvplayer.entities.playback.PlaybackRequest

/**
 * An interface for sending requests to have content cast to a Chromecast receiver.
 */
interface CastRequestSender {

    /**
     * Causes the current content to be cast to the receiver.
     *
     * @param request the last request which was sent to the content manager
     */
    fun cast(request: PlaybackRequest)

    /** Requests the enabling of subtitles on the receiver. */
    fun enableSubtitles()

    /** Requests the disabling of subtitles on the receiver. */
    fun disableSubtitles()

    /** Enables audio description on the cast receiver. */
    fun enableAudioDescription()

    /** Disables audio description on the cast receiver. */
    fun disableAudioDescription()

    /**
     * Adds a [listener] which will receive notification about certain events
     * which happen on the sender.
     */
    fun addListener(listener: CastRequestSenderListener)

    /**
     * Removes a [listener] which is receiving notification about certain
     * events which happen on the sender.
     */
    fun removeListener(listener: CastRequestSenderListener)

    /**
     * The volume is nullable in both directions, so callers must handle a null volume.
     */
    fun getVolume(): Int?

    fun setVolume(value: Int?)

    /**
     * Nullable, so callers must handle having no last playback request.
     */
    fun getLastPlaybackRequest(): PlaybackRequest?
}
