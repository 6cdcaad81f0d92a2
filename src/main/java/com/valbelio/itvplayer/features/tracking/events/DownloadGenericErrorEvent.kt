/*
 * DownloadEvent object with no fields, used for the generic error; one shared instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object DownloadGenericErrorEvent : DownloadEvent()
