/*
 * Fetches a DRM license for content from its license and manifest URLs, emitted once as a Single.
 */
package com.valbelio.itvplayer.features.downloads

import com.valbelio.itvplayer.entities.downloads.DrmLicense
import io.reactivex.Single

interface DrmLicenseDownloader {
    fun downloadDrmLicense(
        licenseUrl: String,
        manifestUrl: String,
        contentId: String
    ): Single<DrmLicense>
}
