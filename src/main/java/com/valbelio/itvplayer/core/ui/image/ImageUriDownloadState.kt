/*
 * Outcome of turning an image URL into a shareable URI; getImageUriDownloadState returns only
 * Success or Error.
 */
package com.valbelio.itvplayer.core.ui.image

import android.net.Uri

sealed class ImageUriDownloadState {

    data class Success(val uri: Uri) : ImageUriDownloadState()

    data class Error(val throwable: Throwable) : ImageUriDownloadState()

    object Pending : ImageUriDownloadState()

    object Loading : ImageUriDownloadState()
}
