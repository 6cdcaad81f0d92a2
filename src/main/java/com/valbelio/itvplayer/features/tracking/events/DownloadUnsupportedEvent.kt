/*
 * A class rather than an object, so each construction is a distinct instance compared by identity.
 */
package com.valbelio.itvplayer.features.tracking.events

class DownloadUnsupportedEvent : DownloadEvent()
