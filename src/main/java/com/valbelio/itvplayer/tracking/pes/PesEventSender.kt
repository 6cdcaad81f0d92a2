package com.valbelio.itvplayer.tracking.pes

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.BufferEndEvent
import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.BufferStartEvent
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.tracking.pes.data.SeekInteractType
import com.valbelio.itvplayer.tracking.pes.data.StartType
import com.valbelio.itvplayer.tracking.pes.entities.MediaType
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import com.valbelio.itvplayer.tracking.pes.transition.TransitionEvent

/**
 * The event sender class manages the data to be sent to PES. The initialize function must be called before any event
 * call. Upon receiving a player event the class is responsible of preparing the data. sendBatchSession sends
 * the data to the PES server.
 */
interface PesEventSender {

    /**
     * Initialises the event sender to redistribute the correct information.
     *
     * @param playRequest The request which should be used to initialise the event sender.
     */
    fun initialize(playRequest: PlaylistPlayerRequest)

    /**
     * Sends the batch of events to PES.
     *
     * @param events The list of events represented as a string in json.
     *
     * @return [Result] containing whether the batch session was successfully sent or not
     */
    suspend fun sendBatchSession(events: String): Result<Unit>

    /**
     * Function to send a playlist loaded event data to PES.
     *
     * @param playlist The loaded playlist.
     * @param playableItem The PlayableItem currently being played.
     */
    fun sendPlaylistLoadedEvent(playlist: Playlist, playableItem: PlayableItem)

    /**
     * Called when a [PlayerError] occurs.
     */
    fun sendError(error: PlayerError)

    /**
     * Called with [StartType.StartAgain] whenever a user executes a start again event.
     *
     * @param startAgainType The type of start again.
     * @param programmeStartTime The time when the programme started.
     * @param mainContentPosition The latest position of the content.
     * @param shouldSaveEvent Whether or not we should save the event for external start again.
     * @param useContentPos Boolean to apply the appropriate position adjustments to the event.
     */
    fun sendStartAgainEvent(
        startAgainType: StartType.StartAgain,
        programmeStartTime: Long?,
        mainContentPosition: Long,
        shouldSaveEvent: Boolean = true,
        useContentPos: Boolean = true
    )

    /**
     * Sends an open event to PES.
     */
    fun sendOpenEvent()

    /**
     * Sends a heartbeat event to PES containing the position of playback and current bitrate.
     */
    fun sendHeartbeatEvent(position: Long, bitrate: Int)

    /**
     * Sends a pause event to PES.
     */
    fun sendPauseEvent(mediaType: MediaType, position: Long, ccid: String)

    /**
     * Sends a resume event to PES.
     */
    fun sendResumeEvent(pauseDuration: Long, ccid: String)

    /**
     * Sends a seek event to PES.
     *
     * @param seekFromPosInMs The position at the start of the seek.
     * @param seekToPosInMs The position at the end of the seek.
     * @param seekButtonInteractions The number of seek button interactions made
     * @param seekSkipSegment Whether the seek was a forward or back seek
     * @param seekInteractType Whether the seek used the button, strip or gesture
     */
    fun sendSeekEvent(
        seekFromPosInMs: Long,
        seekToPosInMs: Long,
        seekButtonInteractions: Int,
        seekInteractType: SeekInteractType,
        seekSkipSegment: String = ""
    )

    /**
     * Sends a stop event to PES.
     */
    fun sendStopEvent(mediaType: MediaType, position: Long, ccid: String, videoStopReason: VideoStopReason)

    /**
     * Sends a buffer start event to PES.
     */
    fun sendBufferStartEvent(bufferStartEvent: BufferStartEvent)

    /**
     * Sends a buffer end event to PES.
     *
     * @param bufferEndEvent The buffer end event.
     */
    fun sendBufferEndEvent(bufferEndEvent: BufferEndEvent)

    /**
     * Sends a in app PiP event to PES, specifying whether it is entering or leaving PiP mode.
     *
     * @param isInPipMode If true the user has entered PiP mode, if false the user has left Pip mode.
     */
    fun sendInAppPipEvent(isInPipMode: Boolean)

    /**
     * Sends an out of app PiP event to PES, specifying whether it is entering or leaving PiP mode.
     *
     * @param isInPipMode If true the user has entered PiP mode, if false the user has left Pip mode.
     */
    fun sendOutOfAppPipEvent(isInPipMode: Boolean)

    /**
     * Sends a startup complete event to PES.
     */
    fun sendStartupCompleteEvent(mediaType: MediaType, position: Long)

    /**
     * Sends a transition start event to PES.
     *
     * @param transitionEvent The transition start event.
     */
    fun sendTransitionStartEvent(transitionEvent: TransitionEvent)

    /**
     * Sends a transition end event to PES.
     *
     * @param transitionEvent The transition end event.
     */
    fun sendTransitionEndEvent(transitionEvent: TransitionEvent)

    /**
     * Sends ad presented event to PES.
     */
    fun sendAdPresentedEvent(
        adIndex: Int,
        breakIndex: Int,
        adId: String,
        mediatype: MediaType,
        versionCcid: String
    )

    /**
     * Sends subtitle change event to PES
     * @param subtitleState true if user enabled subtitle/captions, false if user disabled captions
     */
    fun sendSubtitleChangeEvent(subtitleState: Boolean)

    /**
     * Sends audio description change event to PES
     * @param audioDescribedState true if user enabled audio description, false if user disabled audio description
     */
    fun sendAudioDescriptionChangeEvent(audioDescribedState: Boolean)

    /**
     * Used to send a playback attempt for the given resolution to PES.
     *
     * @param resolution - string of the current resolution.
     */
    fun sendResolutionPlaybackAttempt(resolution: String)

    /**
     * Used to send a failed playback attempt event to PES whenever a resolution fails.
     *
     * @param resolution - string of the current resolution.
     * @param errorMessage - string of the error that occurred.
     */
    fun sendResolutionPlaybackFailure(resolution: String, errorMessage: String)

    /**
     * Sends out an external start again object of the current playable item such that it can be later added to the
     * PES log at an appropriate point in time.
     *
     * @param playableItem the playableItem (and its corresponding data) to save.
     */
    fun trySendExternalStartAgainEvent(playableItem: PlayableItem)

    /**
     * Sends an out of bounds seek event to PES.
     *
     * @param seekFromPosInMs The position at the start of the outOfBoundsSeek
     * @param seekToPosInMs The position at the end of the outOfBoundsSeek
     * @param seekButtonInteractions The number of seek button interactions made
     */
    fun sendOutOfBoundSeekEvent(seekFromPosInMs: Long, seekToPosInMs: Long, seekButtonInteractions: Int)
}
