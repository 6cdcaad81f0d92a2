/*
 * Singleton download event using the load event type and the license-restriction name constant,
 * shared by every use.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDownloadLicenseRestrictionErrorEvent : CptDownloadEvent(
    eventType = "element.load.auto.dataLayer.load",
    name = CptDownloadEvent.DOWNLOAD_ERROR_LICENSE_RESTRICTION
)
