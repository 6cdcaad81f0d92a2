/*
 * Sealed base for download events, so subclasses must share its package and module.
 */
package com.valbelio.itvplayer.googleanalytics.events

sealed class GaDownloadEvent(
    open val contentId: String = ""
)
