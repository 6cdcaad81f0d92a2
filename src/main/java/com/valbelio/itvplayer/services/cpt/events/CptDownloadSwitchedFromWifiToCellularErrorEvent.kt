/*
 * Singleton CptDownloadEvent with fixed strings for the wifi-to-cellular download error.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDownloadSwitchedFromWifiToCellularErrorEvent : CptDownloadEvent(
    "element.interact.manual.click.elementClick",
    "download-error-switched-from-wifi-to-cellular"
)
