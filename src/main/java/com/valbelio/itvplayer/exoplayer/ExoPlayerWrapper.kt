package com.valbelio.itvplayer.exoplayer

import android.view.SurfaceView
import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper
import com.valbelio.itvplayer.exoplayer.media.MediaCreator
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ui.SubtitleView

/**
 * interface for a wrapper around exo player
 */
interface ExoPlayerWrapper {

    /**
     * Initialises the player with the given surface and subtitle views
     * @param surfaceView the view the video is rendered to
     * @param subtitleView the view subtitles are rendered to
     */
    fun initialisePlayer(surfaceView: SurfaceView?, subtitleView: SubtitleView?)

    /**
     * Prepares the player with the given [MediaCreator.MediaWrapper]
     * @param mediaWrapper the [MediaCreator.MediaWrapper] containing the contents to prepare the player with
     */
    fun prepare(mediaWrapper: MediaCreator.MediaWrapper)

    /**
     * start or pause the playback
     */
    var playWhenReady: Boolean

    /**
     * seek to the given position in the current media
     * @param startPositionInMs position in the currently loaded media in milliseconds
     */
    fun seekTo(startPositionInMs: Long)

    /**
     * get the position in the current media
     * @return position in the currently loaded media in milliseconds
     */
    fun getCurrentPosition(): Long

    /**
     * release the player
     */
    fun release()

    /**
     * Stops playback. Use [playWhenReady] to resume. Use [prepare] to restart playback of the same media.
     * To leave an idle player, use [release]
     */
    fun stop()

    /**
     * Sets the volume of the player
     * @param volumeLevel a value between 0 and 1, where 1 is full volume
     */
    fun setPlayerVolume(volumeLevel: Float)

    /**
     * gets the volume of the player
     * @return a value between 0 and 1, where 1 is full volume
     */
    fun getVolume(): Float

    /**
     * Sets the audio described track if there is one available.
     */
    fun setAudioDescribedTrackGroup()

    /**
     * Enables subtitles for the current selected content
     */
    fun enableSubtitles()

    /**
     * Disables subtitles for the current selected content
     */
    fun disableSubtitles()

    /**
     * @return the duration of the selected video, or 0 if nothing is playing
     */
    fun getDuration(): Long

    /**
     * Get the current period index.
     */
    fun getCurrentPeriodIndex(): Int

    /**
     * Get the current timeline which can be empty.
     */
    fun getCurrentTimeline(): Timeline

    /**
     * Get the current playback state.
     */
    fun getPlaybackState(): Int

    /**
     * An interface for analytics
     * @param convivaVideoAnalyticsWrapper an interface for the Conviva API
     */
    fun addAnalytics(convivaVideoAnalyticsWrapper: ConvivaVideoAnalyticsWrapper)

    /**
     * For adding a listener to exo player
     * @param eventListenerAdapter an extension of ExoPlayer's EventListener
     */
    fun addListener(eventListenerAdapter: EventListenerAdapter)

    /**
     * For removing a listener from exo player
     * @param eventListenerAdapter an extension of ExoPlayer's EventListener
     */
    fun removeListener(eventListenerAdapter: EventListenerAdapter)
}
