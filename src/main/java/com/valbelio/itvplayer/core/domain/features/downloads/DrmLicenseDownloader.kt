package com.valbelio.itvplayer.core.domain.features.downloads

import com.valbelio.itvplayer.core.model.downloads.DrmLicense
import io.reactivex.Single

/**
 * Fetches the offline DRM licence of one production, given its licence and manifest URLs.
 */
interface DrmLicenseDownloader {
    fun downloadDrmLicense(licenseUrl: String, contentUrl: String, productionId: String): Single<DrmLicense>
}
