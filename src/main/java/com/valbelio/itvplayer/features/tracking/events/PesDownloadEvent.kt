package com.valbelio.itvplayer.features.tracking.events

/**
 * Tracking event for PES download events.
 */
sealed class PesDownloadEvent(val contentId: String) : DownloadEvent()
