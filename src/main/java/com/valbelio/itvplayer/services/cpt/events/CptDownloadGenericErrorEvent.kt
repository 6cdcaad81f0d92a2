/*
 * Singleton download event using the load event type and the generic-error name constant.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDownloadGenericErrorEvent : CptDownloadEvent(
    eventType = "element.load.auto.dataLayer.load",
    name = CptDownloadEvent.DOWNLOAD_ERROR_GENERIC
)
