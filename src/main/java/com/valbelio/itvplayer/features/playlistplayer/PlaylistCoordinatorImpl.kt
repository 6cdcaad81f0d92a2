/*
 * Drives one playlist request through its ad breaks and main content, acting as a state machine
 * over NO_REQUEST, PREPARING_AD_TO_PLAY, IN_AD, IN_MAIN_CONTENT and COMPLETED. onPlayRequested
 * stores the request, primes the breaks tracker and starts the midroll detector, then plays either
 * an unwatched midroll at the start position or the main content. Breaks are handed to
 * ContentBreakCoordinator, whose listener forwards ad play requests to the playback callback and,
 * when a break finishes, resumes main content from the saved position or completes after a
 * postroll. While a break plays, the overridden position and duration keep reporting main content
 * values.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.feed.PlayableItem.Type.CLIP
import com.valbelio.itvplayer.entities.feed.PlayableItem.Type.VOD
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.extensions.headerVersion
import com.valbelio.itvplayer.features.player.MediaType.HLS
import com.valbelio.itvplayer.features.player.MediaType.MP4
import com.valbelio.itvplayer.features.player.MediaType.MPEG_DASH
import com.valbelio.itvplayer.features.player.PlayRequest
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.PlayerError
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation.Content.AD_BREAK
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation.Content.MAIN
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation.Content.NONE
import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinator.Companion.NO_OVERRIDDEN_VALUE
import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinator.State.COMPLETED
import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinator.State.IN_AD
import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinator.State.IN_MAIN_CONTENT
import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinator.State.NO_REQUEST
import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinator.State.PREPARING_AD_TO_PLAY
import com.valbelio.itvplayer.features.playlistplayer.adhandling.ContentBreakCoordinator
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.utils.time.TimeUtils

/**
 * PlaylistCoordinator controls the entire playlist, starting with main content
 * and then notifying the ad coordinator when we reached a midroll position.
 *
 * If a seek to position is in an ad break all the ads will be played first until we
 * reach the position specified in the seek to.
 */
class PlaylistCoordinatorImpl(
    private val midrollReachedDetector: MidrollReachedDetector,
    private val startAgainPositionCalculator: StartAgainPositionCalculator,
    internal val controls: Player.Controls,
    private val breaksTracker: BreaksTracker,
    private val breaksFinder: BreaksFinder,
    private val contentBreakCoordinator: ContentBreakCoordinator,
    private val timeUtils: TimeUtils
) : PlaylistCoordinator {
    /**
     * Receives state changes and ad skips; stays null until setListener is called, so earlier
     * events are dropped.
     */
    private var listener: PlaylistCoordinator.Listener? = null

    override var state: PlaylistCoordinator.State = NO_REQUEST
        private set

    /**
     * The main content position to return to after a break; startPos reads it as the position to
     * play main content from. It is set on request, on seeking into a break, when a midroll is
     * reached and when main content ends.
     */
    internal var mainContentPositionBeforeAdBreakInMs = 0L
    internal var playlistPlayerRequest: PlaylistPlayerRequest? = null
    /**
     * True from playMainContent until onPlaybackReady, so the overrides keep reporting main
     * content values while the new stream loads.
     */
    internal var mainContentRequested = false
    override val breaksInformation: BreaksInformation
        get() = BreaksInformation(
            breaksTracker.breaks,
            getContentPlayed(),
            breaksTracker.currentContentBreak,
            contentBreakCoordinator.currentAd
        )

    /**
     * Both PREPARING_AD_TO_PLAY and IN_AD count as an ad break; NO_REQUEST and COMPLETED report
     * NONE.
     */
    private fun getContentPlayed() = when (state) {
        PREPARING_AD_TO_PLAY, IN_AD -> AD_BREAK
        IN_MAIN_CONTENT -> MAIN
        else -> NONE
    }

    /**
     * CLIP always maps to MP4; VOD uses its playback variant, so a null variant or featureSet
     * gives HLS; any other type is decided by headerVersion.
     */
    private fun getMediaType(playbackRequest: PlaybackRequest) =
        when {
            playbackRequest.playableItem.type == CLIP -> MP4
            playbackRequest.playableItem.type == VOD -> {
                val isDash = playbackRequest.playableItem.playbackVariant?.featureSet?.isDash ?: false
                if (isDash) MPEG_DASH else HLS
            }
            headerVersion(playbackRequest.playableItem).isDash -> MPEG_DASH
            else -> HLS
        }

    /**
     * Registers the break coordinator listener at construction, so ad callbacks reach this
     * instance before any request is played.
     */
    init {
        setContentBreakCoordinatorListener()
    }

    // region Overridden props

    override val overriddenContentDurationInMs: Long
        get() = if (isInBreak() || mainContentRequested || state == COMPLETED) {
            // The !! relies on a request having been stored by onPlayRequested before any of these
            // conditions can hold.
            playlistPlayerRequest!!.playlist.mainContentDurationInMs
        } else {
            NO_OVERRIDDEN_VALUE
        }

    override val overriddenContentPositionInMs: Long
        get() = if (isInBreak() || mainContentRequested || state == COMPLETED) {
            mainContentPositionBeforeAdBreakInMs
        } else {
            NO_OVERRIDDEN_VALUE
        }

    /**
     * Falls back to the request's start position only when the saved position equals
     * NO_OVERRIDDEN_VALUE.
     */
    private val startPos: Long
        get() = if (mainContentPositionBeforeAdBreakInMs == NO_OVERRIDDEN_VALUE) {
            playlistPlayerRequest!!.playbackRequest.startPositionInMs
        } else {
            mainContentPositionBeforeAdBreakInMs
        }

    // endregion
    private fun handleBreakFinished() {
        // After a postroll nothing remains, so the state becomes COMPLETED; after any other break,
        // main content restarts from the position saved before the break.
        if (isInPostRoll()) {
            breaksTracker.onBreakComplete()
            updateState(COMPLETED)
        } else {
            breaksTracker.onBreakComplete()
            playMainContent()
        }
    }

    private fun hasPostroll() = breaksTracker.hasPostroll()

    private fun isInAd() = state == IN_AD

    /**
     * Builds a full BreaksInformation just to read its content, which depends only on state.
     */
    private fun isInBreak() = breaksInformation.content == AD_BREAK

    private fun isInMainContent() = state == IN_MAIN_CONTENT

    private fun isInPostRoll() = breaksTracker.isInPostroll

    private fun notifyListenerOfStateChange() {
        listener?.onStateChanged(state)
    }

    private fun onMainContentPlaybackEnded() {
        // Keeps the end position so the overrides report the end of main content during the
        // postroll and after completion.
        mainContentPositionBeforeAdBreakInMs = controls.positionInMs()
        if (hasPostroll()) {
            val postrollBreak = breaksTracker.onPlayPostroll()
            // A null break also takes this branch; playPostroll then plays only if the tracker
            // returns a break.
            if (postrollBreak?.isWatched != true) {
                playPostroll()
            } else {
                // Postroll was already watched previously
                updateState(COMPLETED)
            }
        } else {
            updateState(COMPLETED)
        }

        // Both detectors are released once main content ends, whether or not a postroll follows.
        midrollReachedDetector.release()
        startAgainPositionCalculator.release()
    }

    override fun onPlaybackEnded() {
        // In every other state the ended event belongs to an ad and is passed to the break
        // coordinator.
        if (isInMainContent()) onMainContentPlaybackEnded()
        else contentBreakCoordinator.onPlaybackEnded()
    }

    override fun onSeekTo(positionInMs: Long) {
        // A seek that lands on an unwatched midroll plays the break first; the target was saved,
        // so main content resumes there afterwards.
        if (!playBreakIfNecessary(positionInMs)) {
            playbackCallback.seekTo(positionInMs)
        }
    }

    /**
     * Midroll detection, paused in playBreak, resumes only once main content is ready.
     */
    override fun onPlaybackReady() {
        mainContentRequested = false
        if (isInMainContent()) {
            midrollReachedDetector.resume()
        }
    }

    /**
     * Returns false when the error was handed to the ad coordinator, and true when the caller must
     * handle it.
     */
    override fun onPlaybackError(playerError: PlayerError): Boolean {
        return when {
            isInAd() -> {
                contentBreakCoordinator.onPlaybackError(playerError)
                false
            }
            else -> {
                true
            }
        }
    }

    override fun onPlayRequested(
        playlistPlayerRequest: PlaylistPlayerRequest
    ) {
        // The request must be stored first: setupBreakPositionDetector reads it with !!, and the
        // tracker must hold the breaks before the finder is queried.
        this.playlistPlayerRequest = playlistPlayerRequest
        breaksTracker.onPlayRequested(playlistPlayerRequest.playlist)
        setupBreakPositionDetector()
        mainContentPositionBeforeAdBreakInMs = playlistPlayerRequest.playbackRequest.startPositionInMs
        val playedBreak = playBreakIfNecessary(playlistPlayerRequest.playbackRequest.startPositionInMs)
        if (!playedBreak) {
            playMainContent()
        }
    }

    private fun pausePlayer() {
        playbackCallback.pause()
    }

    /**
     * The state stays PREPARING_AD_TO_PLAY until the coordinator issues its first play request,
     * which moves it to IN_AD.
     */
    private fun playAdsOfCurrentBreak(contentBreak: ContentBreak) {
        contentBreakCoordinator.play(contentBreak, controls)
        updateState(PREPARING_AD_TO_PLAY)
    }

    private fun playBreak(contentBreak: ContentBreak) {
        // Main content and the midroll detector are paused first, so the detector cannot fire
        // again while the break plays.
        pausePlayer()
        midrollReachedDetector.pause()
        breaksTracker.onPlayBreak(contentBreak)
        playAdsOfCurrentBreak(contentBreak)
    }

    private fun playBreakIfNecessary(
        positionInMs: Long
    ): Boolean {
        // Returns the unwatched midroll the finder matches to this position, or null, in which
        // case nothing changes.
        val contentBreak = breaksFinder.getUnwatchedMidrollForPosition(positionInMs, breaksTracker.breaks)
        return if (contentBreak != null) {
            mainContentPositionBeforeAdBreakInMs = positionInMs
            playBreak(contentBreak)
            true
        } else {
            false
        }
    }

    private fun playMainContent() {
        val request = playlistPlayerRequest ?: return // If not request yet, do nothing
        val mediaType = getMediaType(request.playbackRequest)
        // Channels with start again data go through setupStartAgainIfNecessary, which can also
        // start the position calculator; any other item uses the main content URL.
        val url = if (request.playbackRequest?.playableItem is ChannelWithStartAgainData) {
            setupStartAgainIfNecessary(request)
        } else {
            request.playlist.mainContentUrl
        }

        // The same channel check also sets isTObbing on the play request.
        val playable = (request.playbackRequest?.playableItem is ChannelWithStartAgainData)
        val playRequest = PlayRequest(
            url = url,
            mediaType = mediaType,
            startPositionInMs = startPos,
            isLive = request.playlist.isLive,
            isOffline = request.playbackRequest.offlineLicenseKey != null,
            licenseKeyUrl = request.playlist.licenseKeyUrl,
            offlineLicenseKey = request.playbackRequest.offlineLicenseKey,
            isTObbing = playable
        )
        playbackCallback.play(playRequest)
        // Set after the play call and cleared by onPlaybackReady.
        mainContentRequested = true
        updateState(IN_MAIN_CONTENT)
    }

    private fun playPostroll() {
        breaksTracker.onPlayPostroll()?.let {
            playAdsOfCurrentBreak(it)
        }
    }

    override fun release() {
        midrollReachedDetector.release()
        startAgainPositionCalculator.release()
        contentBreakCoordinator.release()
    }

    internal fun saveMainContentPosition(positionInMs: Long) {
        mainContentPositionBeforeAdBreakInMs = positionInMs
    }

    private fun setContentBreakCoordinatorListener() {
        contentBreakCoordinator.setListener(object : ContentBreakCoordinator.Listener {
            override fun onPlayRequest(playRequest: PlayRequest) {
                // The state becomes IN_AD before the request is forwarded, so an end or error
                // reported for the ad is routed to the break coordinator.
                updateState(IN_AD)
                playbackCallback.play(playRequest)
            }

            override fun onBreakFinished() {
                handleBreakFinished()
            }

            override fun onAdSkipped() {
                listener?.onAdSkipped()
            }
        })
    }

    override fun setListener(listener: PlaylistCoordinator.Listener) {
        this.listener = listener
    }

    /**
     * A no-op default, so play, pause and seek calls made before setPlaybackCallback are silently
     * ignored.
     */
    private var playbackCallback: PlaylistCoordinator.Callback = object : PlaylistCoordinator.Callback {
        override fun play(playRequest: PlayRequest) { }
        override fun pause() { }

        override fun seekTo(positionInMs: Long) { }

    }

    override fun setPlaybackCallback(callback: PlaylistCoordinator.Callback) {
        playbackCallback = callback
    }

    /**
     * Breaks are passed as a lambda, so the detector reads the tracker's current list each time;
     * its callback saves the player position before starting the break.
     */
    private fun setupBreakPositionDetector() {
        val playRequest = playlistPlayerRequest!!
        midrollReachedDetector.startDetecting(
            { breaksTracker.breaks },
            playRequest.playlist.mainContentDurationInMs
        ) { midrollBreak ->
            mainContentPositionBeforeAdBreakInMs = controls.positionInMs()
            playBreak(midrollBreak)
        }
    }

    /**
     * Returns the start again URL with START_TIME_URL_STRING replaced by the programme start time
     * formatted in UTC as yyyy-MM-dd'T'HH:mm:ss. Without start again data or a start again URL, it
     * returns the main content URL and starts no calculator.
     */
    private fun setupStartAgainIfNecessary(playlistPlayerRequest: PlaylistPlayerRequest): String {
        DebugLog.e("channel", "setting up start again...")

        val playable = playlistPlayerRequest.playbackRequest.playableItem

        if (playable is ChannelWithStartAgainData) {

            val startAgainData = playable.startAgainData
            if (startAgainData != null) {
                val startAgainUrl = playlistPlayerRequest.playlist.startAgainUrl

                return if (startAgainUrl != null) {
                    setupStartAgainPositionCalculator(startAgainData)

                    val time = timeUtils.formatToUtc(
                        startAgainData.startAgainStartTimeUtc,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    DebugLog.e("channel", "start again time: $time")
                    startAgainUrl.replace(START_TIME_URL_STRING, time)
                } else {
                    playlistPlayerRequest.playlist.mainContentUrl
                }
            }
        }
        return playlistPlayerRequest.playlist.mainContentUrl
    }

    private fun setupStartAgainPositionCalculator(startAgainData: StartAgainData) {
        // The end of the start again programme goes through the same onPlaybackEnded path as the
        // player reaching the end of the stream.
        startAgainPositionCalculator.startDetecting(startAgainData, object : StartAgainPositionCalculator.Callback {
            override fun onStartAgainProgrammeFinished() {
                onPlaybackEnded()
            }
        })
    }

    /**
     * Notifies only on a real change; setting the current state again sends no callback.
     */
    private fun updateState(newState: PlaylistCoordinator.State) {
        if (state != newState) {
            state = newState
            notifyListenerOfStateChange()
        }
    }

    companion object {
        /**
         * The placeholder in the start again URL that setupStartAgainIfNecessary replaces with the
         * start time.
         */
        const val START_TIME_URL_STRING = "{START_TIME}"
    }
}
