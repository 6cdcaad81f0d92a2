/*
 * Serializable holder of a DASH manifest's audio and video bitrates and duration in milliseconds.
 */
package com.valbelio.itvplayer.core.model.downloads

import java.io.Serializable

data class DashManifestInfo(val audioBitrate: Int, val videoBitrate: Int, val durationMs: Long) : Serializable
