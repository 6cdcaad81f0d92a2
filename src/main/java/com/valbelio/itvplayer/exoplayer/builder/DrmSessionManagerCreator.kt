package com.valbelio.itvplayer.exoplayer.builder

import android.util.Base64
import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import java.util.UUID
import javax.inject.Inject

/**
 * Utility class that creates a [DrmSessionManager] for a given DRM license URL.
 */
class DrmSessionManagerCreator @Inject constructor
    (private val httpDataSourceFactory: HttpDataSource.Factory) {
        private val widevineUuid = C.WIDEVINE_UUID

        /**
         * Holder class for DRM license information.
         */
        data class DrmLicenseKey(val url: String?, val offlineLicenseKey: String?)

        fun create(licenseUrl: String?, offlineLicenseKey: String? = null): DrmSessionManager? {
            // A non-empty license URL means the content is DRM protected and needs
            // a DrmSessionManager.
            return if (licenseUrl.isNullOrEmpty()) {
                null
            } else {
                try {
                    val builder = DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(
                            widevineUuid,
                            FrameworkMediaDrm.DEFAULT_PROVIDER
                        )

                    val manager = builder.build(HttpMediaDrmCallback(licenseUrl, httpDataSourceFactory))

                    if (offlineLicenseKey != null) {
                        manager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, Base64.decode(offlineLicenseKey, Base64.DEFAULT))
                    }

                    manager
                } catch (e: UnsupportedDrmException) {
                    // Unsupported DRM types throw an exception; no session manager is returned.
                    null
                }
            }
        }
    }
