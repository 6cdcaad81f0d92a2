/*
 * Builds DrmLicense values for tests from fixed defaults. Each with method overwrites one field on
 * the same mutable builder and returns it for chaining. build then copies the current fields into
 * a new license. The companion gives a fresh builder on each call, plus one prebuilt default
 * license.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.downloads.DashManifestInfo
import com.valbelio.itvplayer.entities.downloads.DrmLicense

class DrmLicenseBuilder {

    private var url = "a_license_url"
    private var key = "a_byte_array".toByteArray()
    private var expiresIn = 1000L
    private var playbackTimeLeft = 1000L
    private var dashManifestInfo: DashManifestInfo = DashManifestInfo(128000, 840487, 1000)

    fun build() = DrmLicense(
        licenseUrl = url,
        licenseKey = key,
        licenseExpiresInSeconds = expiresIn,
        playbackTimeLimitInSeconds = playbackTimeLeft,
        dashManifastInfo = dashManifestInfo
    )

    fun withUrl(url: String) = this.apply { this.url = url }

    fun withKey(key: ByteArray) = this.apply { this.key = key }

    fun withExpiresIn(expiresIn: Long) = this.apply { this.expiresIn = expiresIn }

    fun withPlaybackTimeLeft(playbackTimeLeft: Long) = this.apply { this.playbackTimeLeft = playbackTimeLeft }

    fun withDashManifestInfo(dashManifestInfo: DashManifestInfo) = this.apply { this.dashManifestInfo = dashManifestInfo }

    companion object {
        /**
         * Built once when the companion is initialised, so every user gets this same instance,
         * including the same key byte array.
         */
        val DEFAULT_DRM_LICENSE: DrmLicense = aDrmLicense().build()

        fun aDrmLicense() = DrmLicenseBuilder()
    }
}
