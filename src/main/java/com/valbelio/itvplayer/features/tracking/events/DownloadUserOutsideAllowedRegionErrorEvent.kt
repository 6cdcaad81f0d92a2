/*
 * DownloadEvent object with no fields, used for a user outside the allowed region.
 */
package com.valbelio.itvplayer.features.tracking.events

object DownloadUserOutsideAllowedRegionErrorEvent : DownloadEvent()
