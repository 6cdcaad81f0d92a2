/*
 * DownloadEvent object with no fields, used when the connection changes from wifi to offline.
 */
package com.valbelio.itvplayer.features.tracking.events

object DownloadSwitchedFromWifiToOfflineErrorEvent : DownloadEvent()
