/*
 * Singleton download event using the load event type and the disk-full name constant.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDownloadDiskFullErrorEvent : CptDownloadEvent(
    eventType = "element.load.auto.dataLayer.load",
    name = CptDownloadEvent.DOWNLOAD_ERROR_DISK_FULL
)
