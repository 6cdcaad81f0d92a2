/*
 * Carries the values a playback tracking session starts from; SessionInformationImpl.initialize
 * copies them into its live state.
 */
package com.valbelio.itvplayer.tracking.pes

import com.valbelio.itvplayer.core.model.crossresume.ResumeNetworkError
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.tracking.pes.data.DownloadQuality
import com.valbelio.itvplayer.tracking.pes.data.PlaybackType
import com.valbelio.itvplayer.tracking.pes.data.StartType

/**
 * Resume error, start type and download fields default to null, and skipStartUpCompleteEvent
 * defaults to false.
 */
data class PesSessionData(
    val playlistIdentifier: String,
    val productionId: String,
    val playbackType: PlaybackType,
    val resumeType: ResumeSource,
    val resumeNetworkError: ResumeNetworkError? = null,
    val skipStartUpCompleteEvent: Boolean = false,
    val originalInstanceId: String?,
    val startType: StartType? = null,
    val isDownload: Boolean,
    val downloadSessionId: String? = null,
    val downloadQuality: DownloadQuality? = null,
)
