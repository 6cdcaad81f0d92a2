/*
 * Turns a preparation request into a PreparedDownload through callbacks. The factory builds a
 * helper, the helper prepares asynchronously, and the outcome reaches the caller through onSuccess
 * or onError. Every failure, from building the helper, from preparing, or from building the
 * result, goes to onError.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.DownloadHelper
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadPreparationManager
import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.core.model.downloads.PreparedDownload
import java.io.IOException

/**
 * Prepares a download with media3's [DownloadHelper]: once the manifest is read, the download
 * request (id and data = the production id, as [toWrapper] reads it back) is handed on with the
 * licence and the item to store.
 */
class DownloadPreparationManagerImpl(
    private val downloadHelperFactory: DownloadHelperFactory,
    private val initialOfflineProductionMapper: InitialOfflineProductionMapper,
) : DownloadPreparationManager {

    override fun prepareDownload(
        request: DownloadPreparationRequest,
        onSuccess: (PreparedDownload) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // A factory failure goes to onError and nothing is prepared, so callers handle creation
        // and preparation failures on the same path.
        val helper = try {
            downloadHelperFactory.createDownloadHelper(request)
        } catch (error: Exception) {
            onError(error)
            return
        }
        helper.prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper) {
                // runCatching holds any failure from building the request or mapping the item, so
                // the helper is still released below before either callback runs.
                val result = runCatching {
                    val productionId = request.production.productionId
                    PreparedDownload(
                        downloadRequest = helper.getDownloadRequest(productionId, Util.getUtf8Bytes(productionId))
                            .downloadRequestToWrapper(),
                        drmLicense = request.drmLicense,
                        offlineProductionItem = initialOfflineProductionMapper.toOfflineProduction(request),
                    )
                }
                // Released before the result is handed on, on success and on failure alike.
                helper.release()
                result.fold(onSuccess, onError)
            }

            // Preparation failed; the helper is released and the IOException is passed to onError
            // unchanged.
            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                helper.release()
                onError(e)
            }
        })
    }
}
