/*
 * DownloadEvent object with no fields, used for the offline error; one shared instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object DownloadOfflineErrorEvent : DownloadEvent()
