package unnamed

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.ui.download.attempt.checks.DrmLicenseCheck

/**
 * The licence check's error goes to the check's own failure handling, which tells the licence
 * errors apart.
 */
class DrmLicenseErrorHandler(
    private val drmLicenseCheck: DrmLicenseCheck,
    private val attempt: DownloadAttempt,
    private val callback: () -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        drmLicenseCheck.handleFailure(attempt, callback, error)
    }
}
