/*
 * DownloadEvent object with no fields, used when the connection changes from wifi to cellular.
 */
package com.valbelio.itvplayer.features.tracking.events

object DownloadSwitchedFromWifiToCellularErrorEvent : DownloadEvent()
