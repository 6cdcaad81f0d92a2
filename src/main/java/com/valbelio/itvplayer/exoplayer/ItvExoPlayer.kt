/*
 * Adapts an ExoPlayer wrapper to the app's Player interface. Construction registers an event
 * listener, the live-window checker and analytics on the wrapper. setPlayRequest then resets error
 * reporting and info, builds media from the request and seeks to its start. Player events come
 * back through the inner listener, which updates the info creator, maps playback states to
 * PlayerState and passes them on to registered listeners. Falling behind a live window re-prepares
 * the last request, unless that request was a start-again one, in which case it is reported as an
 * error.
 */
package com.valbelio.itvplayer.exoplayer

import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper
import com.valbelio.itvplayer.exoplayer.builder.MediaCreatorFactory
import com.valbelio.itvplayer.exoplayer.media.MediaCreator
import com.valbelio.itvplayer.exoplayer.mediasource.MediaSourceListener
import com.valbelio.itvplayer.exoplayer.trackselection.TrackSelector
import com.valbelio.itvplayer.exoplayer.trackselection.containsUnselectedAudioDescriptionTrack
import com.valbelio.itvplayer.features.player.PlayRequest
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.PlayerError
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.Player as ExoPlayer

/**
 * [Player] implementation backed by ExoPlayer through [ExoPlayerWrapper].
 *
 * During initialization it connects the player dependencies together.
 */
class ItvExoPlayer(
  private val playerWrapper: ExoPlayerWrapper,
  private val trackSelector: TrackSelector,
  private val exoplayerErrorFactory: ExoplayerErrorFactory,
  private val mediaCreatorFactory: MediaCreatorFactory,
  private val infoCreator: InfoCreator,
  private val controlsCreator: ControlsCreator,
  private val liveWindowChecker: LiveWindowChecker,
  private val convivaVideoAnalyticsWrapper: ConvivaVideoAnalyticsWrapper
) : Player {

  /**
   * Created on the first preparePlayer call, not at construction.
   */
  private val mediaCreator: MediaCreator by lazy { mediaCreatorFactory.create() }
  private val listeners = arrayListOf<Player.Listener>()
  private var lastPreparedPlayRequest: PlayRequest? = null
  /**
   * Cleared by each setPlayRequest and set by the first reported error, so later errors for the
   * same request only pause playback.
   */
  private var wasErrorAlreadyReported = false
  /**
   * Never cleared here, so once set it applies to every later track change.
   */
  private var shouldEnableAudioDescriptionTracks = false

  private var _playerState: Player.PlayerState = Player.PlayerState.IDLE

  init {
    setUp()
  }

  override val info: Player.Info
    get() = infoCreator.create()

  /**
   * Each read builds a new Controls whose callback tells listeners that playback info changed.
   */
  override val playbackControl: Player.Controls
    get() = controlsCreator.create { notifyListenersOnPlaybackInfoChanged() }

  override val playerState: Player.PlayerState
    get() = _playerState

  override val volume: Float
    get() = playerWrapper.getVolume()

  override fun addListener(listener: Player.Listener) {
    listeners.add(listener)
  }

  override fun enableAudioDescriptionTracks() {
    shouldEnableAudioDescriptionTracks = true
  }

  override fun enableSubtitles(isEnabled: Boolean) {
    if (isEnabled) {
      playerWrapper.enableSubtitles()
    } else {
      playerWrapper.disableSubtitles()
    }
  }

  override fun mute() {
    playerWrapper.setPlayerVolume(0f)
  }

  override fun release() {
    controlsCreator.release()
    playerWrapper.release()
  }

  override fun removeListener(listener: Player.Listener) {
    listeners.remove(listener)
  }

  override fun setPlayRequest(playRequest: PlayRequest) {
    wasErrorAlreadyReported = false
    infoCreator.apply {
      setLoadingNewContent(true)
      setContentType(if (playRequest.isLive) Player.ContentType.LIVE else Player.ContentType.VOD)
      // Bitrate stays -1 until the new media source listener reports one.
      setBitrateKbps(-1)
    }
    preparePlayer(playRequest)
    // Recorded only after preparing, so re-prepare and start-again checks use this request from
    // then on.
    lastPreparedPlayRequest = playRequest
  }

  private fun createBehindLiveWindowException() = exoplayerErrorFactory.create(
    ExoPlaybackException.createForSource(
      BehindLiveWindowException(),
      PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW
    )
  )

  private fun createMediaSourceListener(): MediaSourceListener =
    MediaSourceListener { bitrate ->
      infoCreator.setBitrateKbps(bitrate / 1000)
      notifyListenersOnPlaybackInfoChanged()
    }

  private fun createPlayerListener(): EventListenerAdapter = object : EventListenerAdapter {

    // Seeded from the wrapper's state when the listener is created, so a callback repeating that
    // state is not reported as a change.
    private var lastPlaybackState = playerWrapper.getPlaybackState()

    override fun onPlaybackStateChanged(state: Int) {
      // Every READY callback clears the seeking and loading flags, even when the state did not
      // change.
      if (state == ExoPlayer.STATE_READY) {
        onPlaybackStateReady()
      }
      if (lastPlaybackState != state) {
        reportStateChange(state)
      }
      lastPlaybackState = state
    }

    override fun onPlayerError(error: PlaybackException) {
      // No prepared request counts as not start-again.
      val isStartAgain = lastPreparedPlayRequest?.isStartAgain ?: false
      // For a normal request this error is recovered by preparing the same request again, and
      // nothing is reported.
      if (error.isBehindLiveWindow() && !isStartAgain) {
        preparePlayerWithLastPlayRequest()
        return
      }
      DebugLog.e(
        "<<<",
        "PlaybackException: ${error.message}",
        error
      )
      reportPlayerError(exoplayerErrorFactory.create(error))
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
      super.onTimelineChanged(timeline, reason)
      // Only source updates that bring a positive duration notify listeners.
      if (reason == ExoPlayer.TIMELINE_CHANGE_REASON_SOURCE_UPDATE && playerWrapper.getDuration() > 0) {
        notifyListenersOnPlaybackInfoChanged()
      }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
      val position = info.positionInMsUnix()
      val isStartAgain = lastPreparedPlayRequest?.isStartAgain ?: false
      // Before any request has been prepared there is nothing to check.
      val isLiveStream = lastPreparedPlayRequest?.isLive ?: return
      // The position check runs only while a live stream is playing.
      if (isLiveStream && isPlaying && liveWindowChecker.isStreamBehindLiveWindow(position)) {
        if (isStartAgain) {
          reportPlayerError(createBehindLiveWindowException())
        } else if (!isStartAgain) {
          preparePlayerWithLastPlayRequest()
        }
      }
    }

    override fun onTracksInfoChanged(tracksInfo: TracksInfo) {
      // The first text track group decides the state: selected gives ENABLED, unselected gives
      // DISABLED, and no text group gives NOT_AVAILABLE.
      infoCreator.setSubtitlesState(tracksInfo.trackGroupInfos.firstOrNull {
        it.trackType == C.TRACK_TYPE_TEXT
      }?.let {
        when {
          it.isSelected -> Player.SubtitlesState.ENABLED
          else -> Player.SubtitlesState.DISABLED
        }
      } ?: Player.SubtitlesState.NOT_AVAILABLE)

      // Switches to the audio-described group only after it was requested and only when such a
      // track exists unselected.
      if (tracksInfo.containsUnselectedAudioDescriptionTrack() &&
        shouldEnableAudioDescriptionTracks
      ) {
        playerWrapper.setAudioDescribedTrackGroup()
      }
    }
  }

  private fun notifyListenersOnPlaybackInfoChanged() {
    listeners.forEach {
      it.onPlaybackInfoChanged()
    }
  }

  private fun onPlaybackStateReady() {
    infoCreator.apply {
      setSeeking(false)
      setLoadingNewContent(false)
    }
  }

  private fun preparePlayer(request: PlayRequest) {
    playerWrapper.prepare(
      mediaCreator.createFromPlayRequest(
        request,
        createMediaSourceListener()
      )
    )

    when {
      // Start-again wins over any start position, and a start position of 0 causes no seek.
      request.isStartAgain -> seekSilently(0L)
      request.startPositionInMs != 0L -> seekSilently(request.startPositionInMs)
    }
  }

  private fun preparePlayerWithLastPlayRequest() {
    lastPreparedPlayRequest?.let { preparePlayer(it) }
  }

  /**
   * Seeks to the start position of the play request from within the player.
   */
  private fun seekSilently(startPositionMs: Long) {
    playerWrapper.seekTo(startPositionMs)
  }

  private fun reportStateChange(playbackState: Int) {
    // Any state outside the four known ones throws instead of being reported.
    _playerState = when (playbackState) {
      ExoPlayer.STATE_IDLE -> Player.PlayerState.IDLE
      ExoPlayer.STATE_BUFFERING -> Player.PlayerState.BUFFERING
      ExoPlayer.STATE_READY -> Player.PlayerState.READY
      ExoPlayer.STATE_ENDED -> Player.PlayerState.ENDED
      else -> throw IllegalArgumentException("unimplemented state: $playbackState")
    }
    listeners.forEach { it.onStateChanged(_playerState) }
  }

  private fun reportPlayerError(playerError: PlayerError) {
    // Playback is paused for every error, but only the first one per request reaches listeners.
    playerWrapper.playWhenReady = false
    if (wasErrorAlreadyReported) return
    wasErrorAlreadyReported = true
    listeners.forEach { it.onError(playerError) }
  }

  private fun setUp() {
    // Creating the listener here captures the wrapper's initial playback state.
    playerWrapper.addListener(createPlayerListener())
    playerWrapper.addListener(liveWindowChecker)
    playerWrapper.addAnalytics(convivaVideoAnalyticsWrapper)
    trackSelector.setupSubtitles()
  }
}
