/*
 * Turns a download preparation request into a media3 DownloadHelper for Widevine DASH content,
 * with media loaded through the injected cache data source factory. The content type is inferred
 * from the URL. A non-DASH type or a missing cache factory ends in an exception instead of a
 * helper.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.offline.DownloadHelper
import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest

class DownloadHelperFactoryImpl(
        private val
            cacheDataSourceFactory: CacheDataSource.Factory?,
        private val renderersFactory: RenderersFactory,
        private val context: Context,
    ) : DownloadHelperFactory {

        override fun createDownloadHelper(downloadPreparationRequest: DownloadPreparationRequest): DownloadHelper {
            if (cacheDataSourceFactory != null) {
                // inferContentType looks at the URI path, so a URL ending in .mpd maps to
                // TYPE_DASH. HLS, SmoothStreaming and other types fall to the else branch and
                // throw IllegalArgumentException.
                val type = Util.inferContentType(Uri.parse(downloadPreparationRequest.contentUrl))
                when (type) {
                    C.TYPE_DASH -> {
                        // The item carries a Widevine DRM configuration with the request's license
                        // URL, which may be null. It also sets an explicit MPD MIME type, so
                        // preparation does not depend on URL inference.
                        val mediaItem = MediaItem.Builder()
                            .setUri(downloadPreparationRequest.contentUrl)
                            .setDrmConfiguration(
                                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                                    .setLicenseUri(downloadPreparationRequest.drmLicense.url)
                                    .build()
                            )
                            .setMimeType(MimeTypes.APPLICATION_MPD)
                            .build()

                        // Track selection starts from the context's default parameters, with
                        // English preferred for text tracks.
                        return DownloadHelper.forMediaItem(
                            mediaItem,
                            DownloadHelper.getDefaultTrackSelectorParameters(context).buildUpon()
                                .setPreferredTextLanguage("en")
                                .build(),
                            renderersFactory,
                            cacheDataSourceFactory
                        )
                    }

                    else -> throw IllegalArgumentException("Unsupported content type: $type")
                }
            } else {
                // error throws IllegalStateException with this message.
                error("CacheDataSourceFactory is mandatory for downloading : 0")
            }
        }

    }
