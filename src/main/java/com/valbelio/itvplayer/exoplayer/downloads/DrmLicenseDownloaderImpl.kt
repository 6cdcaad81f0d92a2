/*
 * Downloads an offline DRM licence for DASH content and packages it with the licence's remaining
 * durations and a summary of the manifest. Inside a Single, it builds a download-mode DRM session
 * manager that requests licences from licenseUrl, then loads the manifest. It takes DRM init data
 * from the first adaptation set of the first period and asks OfflineLicenseHelper for a key set
 * id. A DRM session failure becomes the Single's error and is also sent as a licence acquisition
 * error event with the time spent.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.net.Uri

import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.dash.DashUtil
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.OfflineLicenseHelper

import com.valbelio.itvplayer.core.domain.features.downloads.DrmLicenseDownloader
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionErrorEvent
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.downloads.DashManifestInfo
import com.valbelio.itvplayer.core.model.downloads.DrmLicense
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper

import io.reactivex.Single
import io.reactivex.SingleEmitter

class DrmLicenseDownloaderImpl(
    private val httpDataSourceFactory: HttpDataSource.Factory,
    private val downloadEventNotifier: DownloadEventNotifierWrapper,
    private val eventDispatcher: DrmSessionEventListener.EventDispatcher,
    private val timeUtils: TimeUtils,
) : DrmLicenseDownloader {

    @OptIn(UnstableApi::class)
    override fun downloadDrmLicense(
        licenseUrl: String,
        manifestUrl: String,
        contentId: String,
    ): Single<DrmLicense> {
        // Work runs on whichever thread subscribes; loading the manifest and downloading the
        // licence are blocking network calls.
        return Single.create { emitter ->
            val startTime = timeUtils.now()
            try {
                val drmCallback = HttpMediaDrmCallback(licenseUrl, httpDataSourceFactory)
                val drmSessionManager =
                    DefaultDrmSessionManager.Builder().setMultiSession(true).build(drmCallback)

                // Download mode with a null key set id asks for a new offline licence rather than
                // querying or releasing an existing one.
                drmSessionManager.setMode(DefaultDrmSessionManager.MODE_DOWNLOAD, null)

                val dashDataSource = httpDataSourceFactory.createDataSource()
                val manifest = DashUtil.loadManifest(dashDataSource, Uri.parse(manifestUrl))
                // This summary is carried inside the returned licence.
                val manifestInfo = StorageRequirementUtil().mapDashManifestInfo(manifest)
                val representations =
                    manifest.getPeriod(0).adaptationSets[DASH_VIDEO_INDEX].representations
                val offlineLicenseHelper = OfflineLicenseHelper(
                    drmSessionManager,
                    eventDispatcher,
                )
                // Blocks until the licence server answers; the Format carries the first non-null
                // drmInitData among the representations, or none if no representation has any.
                val keySetId = offlineLicenseHelper.downloadLicense(
                    Format.Builder().setDrmInitData(
                        representations.mapNotNull { it.format.drmInitData }.firstOrNull()
                    ).build(),
                )
                val drmLicense = createDrmLicense(
                    licenseUrl,
                    keySetId,
                    offlineLicenseHelper,
                    manifestInfo,
                )
                // Released only after createDrmLicense, which queries durations through this
                // helper.
                offlineLicenseHelper.release()
                emitter.onSuccess(drmLicense)
            } catch (e: DrmSession.DrmSessionException) {
                // Only DrmSessionException is turned into an error event here.
                emitter.reportLicenseError(e, startTime, contentId)
            }
        }
    }

    private fun SingleEmitter<DrmLicense>.reportLicenseError(
        e: Throwable,
        startTime: Long,
        contentId: String,
    ) {
        // The subscriber gets the error before the tracking event is built.
        onError(e)
        val downloadLicenseErrorMessage = e.message
        // Elapsed time is now minus startTime in TimeUtils units; a null exception message is sent
        // as "Unknown".
        val event = LicenseAcquisitionErrorEvent(
            contentId,
            timeUtils.now() - startTime,
            downloadLicenseErrorMessage ?: "Unknown",
        )
        downloadEventNotifier.sendDownloadEvent(event)
    }

    companion object {

        /**
         * Index into the first period's adaptation sets, read as the video set.
         */
        const val DASH_VIDEO_INDEX = 0

        @Throws(DrmSession.DrmSessionException::class)
        private fun createDrmLicense(
            url: String,
            keySetId: ByteArray,
            offlineLicenseHelper: OfflineLicenseHelper,
            dashManifestInfo: DashManifestInfo,
        ): DrmLicense {
            // One query for keySetId returns a pair; its first value is stored as playbackTimeLeft
            // and its second as expiresIn, which InitialOfflineProductionMapperImpl later turns
            // into an absolute expiry date.
            val licenseDurationRemainingSec =
                offlineLicenseHelper.getLicenseDurationRemainingSec(keySetId)
            val availabilityStart = licenseDurationRemainingSec.first
            val expiresIn = licenseDurationRemainingSec.second
            return DrmLicense(
                url = url,
                key = keySetId,
                expiresIn = expiresIn,
                playbackTimeLeft = availabilityStart,
                manifest = dashManifestInfo,
            )
        }
    }

}
