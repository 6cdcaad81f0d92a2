package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when download is halted due to mobile data usage restrictions. */
object DownloadCellularErrorEvent : DownloadEvent()
