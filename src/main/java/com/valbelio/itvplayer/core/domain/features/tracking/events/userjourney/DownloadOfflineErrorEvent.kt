/*
 * A stateless DownloadEvent object; each report of this error shares it.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

object DownloadOfflineErrorEvent : DownloadEvent()
