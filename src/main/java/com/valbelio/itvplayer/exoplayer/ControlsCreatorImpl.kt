/*
 * Produces Player.Controls objects that send play, pause, seek and stop commands to the
 * ExoPlayerWrapper. State queries are answered from an info object built once per create call.
 * Play, pause and seek then run the caller's callback. Position detectors made by any of the
 * returned controls are collected in one list owned by this creator, and release() frees them all.
 */
package com.valbelio.itvplayer.exoplayer

import com.valbelio.itvplayer.exoplayer.positiondetector.PlaybackPositionDetector
import com.valbelio.itvplayer.exoplayer.positiondetector.PlaybackPositionDetectorFactory
import com.valbelio.itvplayer.features.player.Player
import io.reactivex.Observable

class ControlsCreatorImpl(
    private val exoPlayerWrapper: ExoPlayerWrapper,
    private val infoCreator: InfoCreator,
    private val playbackPositionDetectorFactory: PlaybackPositionDetectorFactory
) : ControlsCreator {

    /**
     * Shared by every Controls this creator has returned. It is filled by setPositionsToReport and
     * emptied only by release.
     */
    private val detectors = mutableListOf<PlaybackPositionDetector>()

    /**
     * @see Player.Controls
     */
    override fun create(callback: () -> Unit): Player.Controls {
        // Created once here, so every query on the returned controls reads the same info object.
        val info = infoCreator.create()
        return object : Player.Controls {
            override fun pause() {
                exoPlayerWrapper.playWhenReady = false
                callback.invoke()
            }

            override fun playWhenReady() {
                exoPlayerWrapper.playWhenReady = true
                callback.invoke()
            }

            override fun areSubtitlesAvailable() = info.areSubtitlesAvailable()

            override fun getVolume() = info.getVolume()

            override fun durationInMs(): Long = info.durationInMs()

            override fun positionInMs(): Long = info.positionInMs()

            override fun positionInMsUnix(): Long = info.positionInMsUnix()

            override fun getBitrateKbps(): Int = info.getBitrateKbps()

            override fun isPlayWhenReady(): Boolean = info.isPlayWhenReady()

            override fun isLoadingNewContent() = info.isLoadingNewContent()

            override fun isSeeking() = info.isSeeking()

            override fun seekTo(
                positionInMs: Long,
                skipButtonPresses: Int,
                skipSegment: String
            ) {
                // The seeking flag is set through the creator before the seek is issued to the
                // player.
                infoCreator.setSeeking(true)
                exoPlayerWrapper.seekTo(positionInMs)
                callback.invoke()
            }

            override fun setPositionsToReport(positions: List<Int>): Observable<Int> {
                // Each call makes a new detector rather than reusing one, so earlier detectors
                // stay in the list until release.
                val detector = playbackPositionDetectorFactory.create(exoPlayerWrapper, info, 100L)
                detectors += detector
                return detector.setPositionsToReport(positions)
            }

            // Unlike pause, play and seek, stop does not run the callback.
            override fun stop() {
                exoPlayerWrapper.stop()
            }
        }
    }

    /**
     * Calls [PlaybackPositionDetector.release] on the [detectors]
     */
    override fun release() {
        detectors.forEach {
            it.release()
        }
        // Clearing after releasing means a second release call does nothing, and detectors added
        // later are released on the next call.
        detectors.clear()
    }
}
