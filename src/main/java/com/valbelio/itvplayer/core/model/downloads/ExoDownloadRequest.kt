/*
 * Mutable holder for one download: its id, source URL, stream keys and optional payload.
 */
package com.valbelio.itvplayer.core.model.downloads

data class ExoDownloadRequest(
    var id: String,
    var url: String,
    var mimeType: String?,
    var exoStreamKey: List<ExoStreamKey>,
    var customCacheKey: String? = null,
    var data: ByteArray? = null
)
