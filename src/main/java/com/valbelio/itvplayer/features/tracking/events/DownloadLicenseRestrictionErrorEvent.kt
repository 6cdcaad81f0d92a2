/*
 * DownloadEvent object with no fields, used for the licence-restriction error; one shared
 * instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object DownloadLicenseRestrictionErrorEvent : DownloadEvent()
