/*
 * Sends download commands to ItvDownloadService and keeps the offline production database and
 * stored images in step with them. Each operation builds an RxJava chain that goes through the
 * IO-to-main scheduler transformer. Failures are logged and reported through the event notifier,
 * and each subscription is added to one shared CompositeDisposable. Removals go through the
 * download manager wrapper, while add, stop, resume and the pause-all and resume-all calls go as
 * DownloadService intents. After dispose, the composite disposes any chain added to it at once.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.content.Context
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadTracker
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.production.GetExpiredProductionUseCase
import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.downloads.PreparedDownload
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.imagepersister.ImagePersister
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.rxSingle

/**
 * A download request sender implementation
 */
class DownloadRequestSenderImpl(
        private val context: Context,
        private val offlineProductionDatabaseService: OfflineProductionDatabaseService,
        private val downloadManagerWrapper: DownloadManagerWrapper,
        private val downloadTracker: DownloadTracker,
        private val downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        private val schedulerApplier: SchedulersApplier,
        private val imagePersister: ImagePersister,
        private val getExpiredProductionUseCase: GetExpiredProductionUseCase,
        private val logger: Logger,
    ) : DownloadRequestSender {

        /**
         * Holds every chain started here so that dispose can cancel them together.
         */
        private val disposables = CompositeDisposable()

        /**
         * Dispose
         */
        override fun dispose() {
            disposables.dispose()
            disposables.clear()
        }


        // region Remove Content
        override fun removeDownloads(offlineProductions: Set<OfflineProduction>) {
            // Productions are handled one at a time in set order. For each one, its two images and
            // its database row are removed together, and only then is its download removed from
            // the manager. For a set {A, B}, A is fully removed before B starts, and the first
            // error stops the rest.
            val disposable = Observable.fromIterable(offlineProductions.toList())
                .concatMapSingle {
                    Completable.mergeArray(
                        imagePersister.removeImages(it.imageLocalPathList()),
                        offlineProductionDatabaseService.deleteProductionById(it.productionId).ignoreElement(),
                    ).toSingleDefault(it)
                }
                .concatMapCompletable {
                    downloadManagerWrapper.removeDownload(it.productionId)
                }
                .compose(schedulerApplier.applyIoToMainOnCompletable())
                .subscribe({}, {
                    // Errors are logged and reported, not rethrown, so callers learn of failures
                    // only through the notifier.
                    logger.e(TAG, "Error removing downloads", it)
                    downloadEventNotifierWrapper.notifyRemovalOrDeleteError(it)
                })

            addDisposable(disposable)
        }

        override fun removeInvalidDownloads(callback: () -> Unit) {
            // rxSingle runs the suspending use case and emits the expired productions, which
            // flatMapIterable splits up. Each production's download, row and images are removed
            // concurrently. doFinally calls the callback after completion, error or disposal
            // alike.
            val disposable = rxSingle { getExpiredProductionUseCase.invoke() }
                .toObservable()
                .flatMapIterable { it }
                .flatMapCompletable { production ->
                    Completable.mergeArray(downloadManagerWrapper.removeDownload(production.productionId),
                        offlineProductionDatabaseService.deleteProductionById(production.productionId).ignoreElement(),
                        imagePersister.removeImages(production.imageLocalPathList()))
                }
                .doFinally { callback() }
                .compose(schedulerApplier.applyIoToMainOnCompletable())
                .subscribe({ }, { throwable ->
                    logger.e(TAG, "Error removing invalid downloads", throwable)
                    downloadEventNotifierWrapper.notifyRemovalOrDeleteError(throwable)
                })
            addDisposable(disposable)
        }

        // endregion

        // region Offline Wrapper - Request to Service
        /**
         * Prepare download to service
         */
        override fun addDownload(preparedDownload: PreparedDownload) {
            // The row is stored first, and the add-download intent is sent only once insertion
            // succeeds, so a failed insert never starts a download. The false flag starts the
            // service without making it a foreground service.
            val disposable = offlineProductionDatabaseService.insertProduction(preparedDownload.offlineProductionItem).map {
                DownloadService.sendAddDownload(
                    context,
                    ItvDownloadService::class.java,
                    preparedDownload.downloadRequest.unwrapWrapper(),
                    false
                )
                OfflineProductionDownload(
                    preparedDownload.offlineProductionItem.offlineProduction,
                    preparedDownload.offlineProductionItem,
                    null,
                )
            }
                .compose(schedulerApplier.applyIoToMainOnSingle())
                .subscribe({}, {
                    logger.e(
                        TAG, "Error sending download request to ItvDownloadService",
                        it
                    )
                    downloadEventNotifierWrapper.notifyPreparationError(it)
                })

            addDisposable(disposable)
        }

        /**
         * Stop download
         */
        override fun stopDownload(productionId: String) {
            // The remove intent is sent only after the lookup emits a production, and it uses that
            // production's ID; a lookup error goes to the error handler instead.
            val disposable = offlineProductionDatabaseService.getProductionById(productionId)
                .map {
                    DownloadService.sendRemoveDownload(
                        context,
                        ItvDownloadService::class.java,
                        it.productionId,
                        false
                    )
                }.compose(schedulerApplier.applyIoToMainOnSingle())
                .subscribe({}, {
                    logger.e(TAG, "Error removing download", it)
                    downloadEventNotifierWrapper.notifyRemovalOrDeleteError(it)
                })

            addDisposable(disposable)
        }

        /**
         * Resume download
         */
        override fun resumeDownload(productionId: String) {
            val disposable = offlineProductionDatabaseService.getProductionById(productionId)
                .map {
                    // STOP_REASON_NONE clears the download's stop reason, so the service may run
                    // it again.
                    DownloadService.sendSetStopReason(
                        context,
                        ItvDownloadService::class.java,
                        it.productionId,
                        Download.STOP_REASON_NONE,
                        false
                    )
                }.compose(schedulerApplier.applyIoToMainOnSingle())
                .subscribe({}, {
                    logger.e(TAG, "Error resuming download", it)
                    downloadEventNotifierWrapper.notifyRemovalOrDeleteError(it)
                })

            addDisposable(disposable)
        }

        /**
         * Pause all downloads
         *
         */
        override fun pauseAllDownloads() =
            DownloadService.sendPauseDownloads(context, ItvDownloadService::class.java, false)

        /**
         * Pause-all and resume-all send intents directly, with no database step, so they are
         * neither tracked in disposables nor reported through the notifier.
         */
        override fun resumeAllDownloads() =
            DownloadService.sendResumeDownloads(context, ItvDownloadService::class.java, false)

        override fun removeAllDownloads(callback: () -> Unit) {

            // Completable.merge subscribes to all three removals at once and completes when all of
            // them do. The first error disposes the others and reaches the error handler, and the
            // callback still runs through doFinally.
            val disposable = Completable.merge(
                listOf(
                    downloadManagerWrapper.removeAllDownloads(),
                    offlineProductionDatabaseService.deleteAllProductions(),
                    imagePersister.deleteAllImages(),
                )
            )
                .doFinally { callback() }
                .compose(schedulerApplier.applyIoToMainOnCompletable())
                .subscribe({}, {
                        logger.e(TAG, "Error removing all downloads", it)
                    downloadEventNotifierWrapper.notifyRemoveAllDownloadsError(it)
                })

            addDisposable(disposable)
        }
        // endregion

        private fun addDisposable(disposable: Disposable) {
            disposables.add(disposable)
        }

        /** The production's images that were stored for offline viewing. */
        private fun OfflineProduction.imageLocalPathList() = listOf(imageUrl, programmeImageUrl)

        /**
         * Both production types therefore yield the same two paths: imageUrl and
         * programmeImageUrl.
         */
        private fun OfflineProductionItem.imageLocalPathList() = offlineProduction.imageLocalPathList()

        /**
         * Deletion waits until subscription and runs path by path. An exception from deleteImage
         * ends the Completable with that error and skips the remaining paths.
         */
        private fun ImagePersister.removeImages(imageUrls: List<String>) =
            Completable.fromAction { imageUrls.forEach(::deleteImage) }

        /**
         * Pairs a production with its optional item and optional ExoDownload; addDownload fills in
         * the item and leaves the download null.
         */
        class OfflineProductionDownload(
            val production: OfflineProduction,
            val productionItem: OfflineProductionItem?,
            val exoDownload: ExoDownload?,
        )

        private companion object {
            const val TAG = "DownloadRequestSenderImpl"
        }

    }
