/*
 * Acquires an offline DRM license for one content item when subscribed as an RxJava Single. The
 * steps run in a fixed order: take a start time, send a start event, load the DASH manifest, load
 * the DRM format of its first period, create a Widevine OfflineLicenseHelper, download and wrap
 * the license, and check it. Each failure is handed to downloader.reportLicenseError with the
 * start time and content id, and the method then returns, so no later step runs. Only a valid
 * license reaches onSuccess and an end event.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.dash.DashUtil;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.valbelio.itvplayer.core.domain.features.downloads.KeyInvalidException;
import com.valbelio.itvplayer.core.domain.features.downloads.KeyUnsupportedException;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionEndEvent;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionStartEvent;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.core.model.downloads.DrmLicense;
import com.valbelio.itvplayer.exoplayer.downloads.DrmLicenseDownloaderImpl;
import com.valbelio.itvplayer.exoplayer.downloads.StorageRequirementUtil;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;

public final class DrmLicenseSingle implements SingleOnSubscribe<DrmLicense> {

    public final DrmLicenseDownloaderImpl downloader;
    public final String contentId;
    public final String manifestUrl;
    public final String licenseUrl;

    public DrmLicenseSingle(
        DrmLicenseDownloaderImpl downloader,
        String contentId,
        String manifestUrl,
        String licenseUrl) {

        this.downloader = downloader;
        this.contentId = contentId;
        this.manifestUrl = manifestUrl;
        this.licenseUrl = licenseUrl;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {

        String manifestUrl = this.manifestUrl;
        String licenseUrl = this.licenseUrl;

        DrmLicenseDownloaderImpl downloader = this.downloader;
        TimeUtils timeUtils = downloader.timeUtils;
        // Taken before any network work, so the duration in the end event covers the whole
        // acquisition.
        long startTime = timeUtils.now();

        String contentId = this.contentId;
        LicenseAcquisitionStartEvent startEvent = new LicenseAcquisitionStartEvent(contentId);
        DownloadEventNotifierWrapper downloadEventNotifier = downloader.downloadEventNotifier;
        // Sent before the manifest loads, so a start event goes out even when a later step fails.
        downloadEventNotifier.sendDownloadEvent(startEvent);

        HttpDataSource.Factory httpDataSourceFactory = downloader.httpDataSourceFactory;
        // One data source serves both the manifest load and the DRM init data load.
        HttpDataSource dataSource = httpDataSourceFactory.createDataSource();

        androidx.media3.exoplayer.dash.manifest.DashManifest manifest = null;
        try {
            manifest = DashUtil.loadManifest(dataSource, Uri.parse(manifestUrl));
        } catch (IOException e) {
            // The IOException itself is not passed on; only this message reaches the error report.
            downloader.reportLicenseError(singleEmitter, new IllegalStateException("Failed to load manifest"), startTime, contentId);
            return;
        }

        androidx.media3.common.Format format = null;

        try {
            // Only the first period is used. An exception thrown here that is not one of the three
            // listed below is reported unchanged.
            androidx.media3.exoplayer.dash.manifest.Period period = manifest.getPeriod(0);
            format = DashUtil.loadFormatWithDrmInitData(dataSource, period);
            if (format == null) {
                // A null format is turned into an exception so that it takes the same "Failed to
                // load Initial Drm data" path as I/O and interrupt failures.
                throw new NullPointerException();
            }
        } catch (Exception e) {
            // IOException, InterruptedException and NullPointerException share one generic
            // message; any other exception goes to reportLicenseError as thrown.
            if (e instanceof IOException || e instanceof InterruptedException || e instanceof NullPointerException) {
                downloader.reportLicenseError(
                    singleEmitter,
                    new IllegalStateException("Failed to load Initial Drm data"),
                    startTime,
                    contentId);
            } else {
                downloader.reportLicenseError(singleEmitter, e, startTime, contentId);
            }
            return;
        }

        OfflineLicenseHelper newWidevineInstance;
        try {
            // Keeps the catch below valid where the factory does not declare the exception
            if (false) {
                throw (UnsupportedDrmException) null;
            }
            newWidevineInstance = OfflineLicenseHelper.newWidevineInstance(
                licenseUrl,
                httpDataSourceFactory,
                downloader.eventDispatcher);
        } catch (UnsupportedDrmException unsupportedDrmException) {
            // Wraps the DRM exception as the cause of a KeyUnsupportedException, so the original
            // stays reachable.
            downloader.reportLicenseError(singleEmitter, new KeyUnsupportedException(unsupportedDrmException), startTime, contentId);
            return;
        }

        DrmLicense drmLicense = null;

        try {
            // The arguments are evaluated left to right: downloadLicense runs first, then
            // mapDashManifestInfo. A failure in either, or in createDrmLicense, is reported as
            // "Failed to download license".
            drmLicense = DrmLicenseDownloaderImpl.createDrmLicense(
                licenseUrl,
                newWidevineInstance.downloadLicense(format),
                newWidevineInstance,
                new StorageRequirementUtil().mapDashManifestInfo(manifest));
        } catch (Exception e) {
            downloader.reportLicenseError(singleEmitter, new IllegalStateException("Failed to download license"), startTime, contentId);
            return;
        } finally {
            // Runs on success and also after the catch returns, so the helper is released on every
            // path that reached it.
            newWidevineInstance.release();
        }

        // drmLicense is non-null here, because the catch block returns before this line.
        boolean isValid = drmLicense.isValid();
        if (isValid) {
            singleEmitter.onSuccess(drmLicense);
            // The duration is now minus start in TimeUtils units. For example, start 1000 and now
            // 1750 give 750. The end event goes out after onSuccess.
            LicenseAcquisitionEndEvent endEvent = new LicenseAcquisitionEndEvent(contentId, timeUtils.now() - startTime);
            downloadEventNotifier.sendDownloadEvent(endEvent);
            return;
        }

        KeyInvalidException keyInvalidException = new KeyInvalidException();
        // An invalid license is reported as KeyInvalidException and sends no end event.
        downloader.reportLicenseError(singleEmitter, keyInvalidException, startTime, contentId);
    }
}
