/*
 * Adapts a possibly null framework Cast session to the app's CastSession. It wraps the device and
 * the media client. It converts volume between the framework's 0.0 to 1.0 scale and whole
 * percentages. It sends subtitle and audio-description toggles as JSON text on a custom message
 * namespace. When the session is null, every method either does nothing or returns null.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast

import com.valbelio.itvplayer.ui.common.legacy.cast.CastDevice
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaClient
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSession
import kotlin.math.roundToInt

class CastSessionWrapper(
    private val castSession: com.google.android.gms.cast.framework.CastSession?
) : CastSession {

    /**
     * Built once at construction, whereas mediaClient is built lazily on first access. The
     * client's framework listener is therefore registered only when mediaClient is first read.
     */
    override val castDevice: CastDevice? = castSession?.let { CastDeviceWrapper(it.castDevice) }

    override val mediaClient: CastMediaClient? by lazy {
        castSession?.let { RemoteMediaClientWrapper(it.remoteMediaClient) }
    }

    override fun disableAudioDescription() {
        sendMessage(OFF, CAST_MESSAGE_AUDIO_DESCRIPTION)
    }

    override fun disableSubtitles() {
        sendMessage(OFF, CAST_MESSAGE_SUBTITLES)
    }

    override fun enableAudioDescription() {
        sendMessage(ON, CAST_MESSAGE_AUDIO_DESCRIPTION)
    }

    override fun enableSubtitles() {
        sendMessage(ON, CAST_MESSAGE_SUBTITLES)
    }

    override fun getVolume(): Int? {
        return try {
            // Framework volume is divided by 0.01, so 0.5 becomes 50, and roundToInt rounds any
            // fraction. A null session gives null, and an exception gives 35.
            return castSession?.run { volume.div(CAST_VOLUME_MULTIPLIER).roundToInt() }
        } catch (e: Exception) {
            e.printStackTrace()
            DEFAULT_CAST_VOLUME
        }
    }

    private fun sendMessage(state: String, type: String) {
        // String.format puts "true" or "false" unquoted into the %s, so the receiver gets a JSON
        // boolean. For example, the result is {"type": "TOGGLE_SUBTITLES", "on": true}.
        castSession?.sendMessage(CAST_APP_NAMESPACE, String.format(type, state))
    }

    override fun setVolume(value: Int?) {
        // A null value throws IllegalStateException with this message before the session is
        // touched.
        val isSafeValue: Int = value ?: error("Error setting volume. Cannot set volume to null")

        // Percent is multiplied back to the framework scale, so 50 becomes 0.5.
        castSession?.volume = isSafeValue.times(CAST_VOLUME_MULTIPLIER)
    }

    companion object {
        private const val CAST_APP_NAMESPACE = "urn:x-cast:com.drarito.cast"
        private const val CAST_MESSAGE_AUDIO_DESCRIPTION
                = "{\"type\": \"TOGGLE_AUDIO_DESCRIPTION\", \"on\": %s}"
        private const val CAST_MESSAGE_SUBTITLES
                = "{\"type\": \"TOGGLE_SUBTITLES\", \"on\": %s}"
        private const val CAST_VOLUME_MULTIPLIER = 0.01
        private const val DEFAULT_CAST_VOLUME = 35
        private const val OFF = "false"
        private const val ON = "true"
    }
}
