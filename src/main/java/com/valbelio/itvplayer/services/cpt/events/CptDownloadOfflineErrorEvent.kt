/*
 * Singleton download event using the click event type and the offline name constant.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDownloadOfflineErrorEvent : CptDownloadEvent(
    eventType = "element.interact.manual.click.elementClick",
    name = CptDownloadEvent.DOWNLOAD_ERROR_OFFLINE
)
