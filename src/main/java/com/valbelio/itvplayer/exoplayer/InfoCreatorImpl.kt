/*
 * Mutable playback state plus a Player.Info view over it and the wrapped player. The object from
 * create reads these fields and the player when each method is called, not when create runs, so
 * later setter calls show up in every view already handed out. Position and duration answers
 * depend on the content type, so callers should set it before reading them.
 */
package com.valbelio.itvplayer.exoplayer

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.Player.ContentType
import com.valbelio.itvplayer.features.player.Player.SubtitlesState

class InfoCreatorImpl(
    private val exoPlayerWrapper: ExoPlayerWrapper,
    private val positionCalculator: PositionCalculator
) : InfoCreator {

    private var loadingNewContent = false
    private var isSeeking = false
    /**
     * Stays at -1 until setBitrateKbps is called.
     */
    private var bitrate = -1
    private var contentType = ContentType.UNKNOWN
    private var subtitlesState = SubtitlesState.NOT_AVAILABLE

    init {
        // Runs before any view can be created, so the calculator is initialised with the player
        // before any position query.
        positionCalculator.initialise(exoPlayerWrapper)
    }

    override fun create(): Player.Info {
        return object : Player.Info {
            override fun positionInMs(): Long {
                return positionCalculator.getCurrentPositionInMs(exoPlayerWrapper, contentType)
            }

            override fun positionInMsUnix(): Long {
                return positionCalculator.getAbsoluteCurrentPositionInMs(
                    exoPlayerWrapper,
                    contentType
                )
            }

            override fun durationInMs(): Long {
                // Live content always reports 0.
                val duration: Long = if (contentType == ContentType.LIVE) {
                    0
                } else {
                    exoPlayerWrapper.duration
                }

                // Any negative player duration is turned into -1; for example, -5 gives -1, while
                // 120000 passes through unchanged.
                return if (duration < 0) {
                    -1
                } else {
                    duration
                }
            }

            override fun isPlayWhenReady(): Boolean {
                return exoPlayerWrapper.playWhenReady
            }

            override fun areSubtitlesAvailable(): Boolean {
                // NOT_AVAILABLE, and any other state besides these two, gives false.
                return subtitlesState == SubtitlesState.ENABLED || subtitlesState == SubtitlesState.DISABLED
            }

            override fun isLoadingNewContent(): Boolean {
                return loadingNewContent
            }

            override fun getVolume(): Float {
                return exoPlayerWrapper.volume
            }

            override fun getBitrateKbps(): Int {
                return bitrate
            }

            override fun isSeeking(): Boolean {
                // The qualified call is needed because this method's own name would otherwise
                // resolve to itself and recurse without end.
                return this@InfoCreatorImpl.isSeeking()
            }
        }
    }

    override fun setBitrateKbps(bitrateKbps: Int) {
        bitrate = bitrateKbps
    }

    override fun getBitrateKbps(): Int {
        return bitrate
    }

    override fun setContentType(contentType: Player.ContentType) {
        this.contentType = contentType
    }

    override fun getContentType(): ContentType {
        return contentType
    }

    override fun setSubtitlesState(subtitlesState: SubtitlesState) {
        this.subtitlesState = subtitlesState
    }

    override fun getSubtitlesState(): SubtitlesState {
        return subtitlesState
    }

    override fun setLoadingNewContent(loadingNewContent: Boolean) {
        this.loadingNewContent = loadingNewContent
    }

    override fun isLoadingNewContent(): Boolean {
        return loadingNewContent
    }

    override fun setSeeking(isSeeking: Boolean) {
        this.isSeeking = isSeeking
    }

    override fun isSeeking(): Boolean {
        return isSeeking
    }
}
