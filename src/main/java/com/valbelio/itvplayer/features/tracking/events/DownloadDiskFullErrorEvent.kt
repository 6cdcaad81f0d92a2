/*
 * DownloadEvent object with no fields, so every use of the disk-full error shares one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object DownloadDiskFullErrorEvent : DownloadEvent()
