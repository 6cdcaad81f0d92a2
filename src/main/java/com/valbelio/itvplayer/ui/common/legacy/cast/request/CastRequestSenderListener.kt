/*
 * Callback told, for each cast request, whether subtitle and audio-description variants exist.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.request

interface CastRequestSenderListener {
    fun onRequestIssued(
        withSubtitles: Boolean,
        withAudioDescription: Boolean
    )
}
