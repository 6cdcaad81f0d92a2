package unnamed

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.model.downloads.DrmLicense
import com.valbelio.itvplayer.ui.download.attempt.checks.DrmLicenseCheck

/**
 * The licence check's success: the attempt keeps the downloaded licence for the checks after it
 * and for the resolver, then the check passes.
 */
class DrmLicenseDownloadedHandler(
    private val drmLicenseCheck: DrmLicenseCheck,
    private val attempt: DownloadAttempt,
    private val callback: () -> Unit
) : (DrmLicense) -> Unit {

    override fun invoke(drmLicense: DrmLicense) {
        attempt.drmLicense = drmLicense
        callback()
    }
}
