/*
 * Groups a content URL with its DRM license and production into one request object.
 */
package com.valbelio.itvplayer.entities.downloads

import com.valbelio.itvplayer.entities.feed.Production

class DownloadPreparationRequest(
    val contentUrl: String,
    val drmLicense: DrmLicense,
    val production: Production
)
