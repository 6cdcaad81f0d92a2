package com.valbelio.itvplayer.tracking.pes.data

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent

/**
 * Wrapper for [DownloadEvent] that associates it to a given session and track its sequence.
 */
data class DownloadEventWrapper(
    val sessionId: String,
    val sequence: Int,
    val downloadEvent: DownloadEvent,
)
