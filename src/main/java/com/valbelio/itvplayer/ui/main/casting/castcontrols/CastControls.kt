package com.valbelio.itvplayer.ui.main.casting.castcontrols

import android.graphics.drawable.Drawable

import androidx.mediarouter.app.MediaRouteButton

import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton

/**
 * Chromecast player controls.
 */
interface CastControls {

    /**
     * Several members are nullable, so callers must cope with absent views or values.
     */
    var seekbarProgress: Int?
    val audioDescriptionButton: PlaybackControlButton?
    val subtitlesButton: PlaybackControlButton?
    val mediaRouteButton: MediaRouteButton?
    val currentEpisodeImage: Drawable?

    fun setTitles(title: String?, subTitle: String?)
    fun areProgressViewsFrozen(): Boolean
    fun setProgressViewsFrozen(isFrozen: Boolean)
    fun setProgress(progress: Double)
    /**
     * Elapsed time and duration arrive already formatted as text; duration may be null.
     */
    fun setElapsedTime(elapsed: String)
    fun setDuration(duration: String?)

    /**
     * A reset is where we want to reuse the MediaController screen, for a new piece of content.
     */
    fun resetMediaController(isSimulcast: Boolean)

    /**
     * Set the ad markers
     */
    fun setAdMarkers(markers: List<Marker>)
    /**
     * Changes only the subtitle, unlike setTitles, which sets both lines.
     */
    fun setSubtitle(text: String)

    /*
     * Visual representation of the circulating red dot for Live VODs
     */
    fun hideLiveTag()

    fun showResumeAfterAdsMessage()
    fun hideResumeAfterAdsMessage()

    /**
     * Replaces the seekbar and duration text fields with the "View" used for live/simulcast. It
     * also sets data for VOD fields
     */
    fun showSimulcastAndHideVodUI(
        timeslotStr: String,
        imageLoader: ImageLoader,
        backgroundImageUrl: String,
        identLogoUrl: String
    )

    /**
     * Each setter takes the target visibility rather than toggling, so callers pass the state they
     * want.
     */
    fun setPlayButtonVisibility(isVisible: Boolean)
    fun setAudioDescriptionButtonVisibility(isVisible: Boolean)
    fun setSubtitlesButtonVisibility(isVisible: Boolean)
    fun setLoadingAnimationVisibility(isVisible: Boolean)

    /**
     * Create and initialise the volume seekbar
     */
    fun createVolumeSeekbar()

    /**
     * Inverse of showSimulcastAndHideVodUI; brings back the seekbar and duration fields it
     * replaced.
     */
    fun hideSimulcastAndShowVodUI()

    /**
     * Specify the cast device to present
     */
    fun setDeviceName(name: String)

    /**
     * Refresh the current episode image
     */
    fun setEpisodeImage(drawable: Drawable)
}
