/*
 * Download start holding nothing of its own; contentId is handed to PesDownloadEvent.
 */
package com.valbelio.itvplayer.features.tracking.events

class DownloadStartEvent(
    contentId: String
) : PesDownloadEvent(contentId)
