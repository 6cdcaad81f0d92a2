/*
 * Immutable snapshot of a cast screen: programme, receiver, playback and track flags, and stream
 * progress with content breaks.
 */
package com.valbelio.itvplayer.ui.main.casting

import com.valbelio.itvplayer.core.model.content.ContentBreak

/**
 * Six fields have no default and must always be given; other flags start false, position and
 * duration at zero, and the break list empty, so copy can change single fields.
 */
data class CastScreenState(
    val programmeName: String,
    val imageUrl: String,
    val isSimulcast: Boolean,
    val isPlaying: Boolean,
    val isLoading: Boolean = false,
    val isPlayingAd: Boolean = false,
    val hasSubtitles: Boolean = false,
    val subtitlesEnabled: Boolean = false,
    val hasAudioDescription: Boolean = false,
    val audioDescriptionEnabled: Boolean = false,
    val receiverName: String,
    val contentMeta: String,
    val contentTime: String? = null,
    val streamPosition: Long = 0,
    val streamDuration: Long = 0,
    val contentBreaks: List<ContentBreak> = emptyList(),
    val isConnected: Boolean = false
)
