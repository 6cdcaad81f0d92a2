/*
 * Singleton download event using the load event type and the outside-allowed-region name constant,
 * shared by every use.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDownloadUserOutsideAllowedRegionErrorEvent : CptDownloadEvent(
    eventType = "element.load.auto.dataLayer.load",
    name = CptDownloadEvent.DOWNLOAD_ERROR_USER_OUTSIDE_ALLOWED_REGION
)
