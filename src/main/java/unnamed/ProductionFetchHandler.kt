package unnamed

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadExistsCheck

/**
 * Answer of the download check's offline database lookup ([kind] 1). A production found there is
 * already downloaded or on its way, so the attempt fails; a production not found errors instead and
 * the check passes.
 */
class ProductionFetchHandler(
    val kind: Int,
    private val downloadExistsCheck: DownloadExistsCheck,
    private val attempt: DownloadAttempt,
    private val callback: () -> Unit
) : (OfflineProductionItem) -> Unit {

    override fun invoke(offlineProduction: OfflineProductionItem) {
        downloadExistsCheck.handleFailure(attempt, callback)
    }
}
