/*
 * Singleton download event that uses the click event type rather than load, with the
 * switched-from-wifi-to-offline name.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDownloadSwitchedFromWifiToOfflineErrorEvent : CptDownloadEvent(
    eventType = "element.interact.manual.click.elementClick",
    name = CptDownloadEvent.DOWNLOAD_ERROR_SWITCHED_FROM_WIFI_TO_OFFLINE
)
