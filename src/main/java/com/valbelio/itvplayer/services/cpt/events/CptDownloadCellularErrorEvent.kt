/*
 * Singleton CptDownloadEvent with fixed strings for the cellular download error.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDownloadCellularErrorEvent : CptDownloadEvent(
    "element.interact.manual.click.elementClick",
    "download-error-cellular"
)
