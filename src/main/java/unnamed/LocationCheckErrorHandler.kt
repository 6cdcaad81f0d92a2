/*
 * Error handler for a download attempt. Only a PlaylistServiceException with status 403 is routed
 * to the location check's failure handling, with fail passed along, and every other error calls
 * fail directly.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistServiceException
import com.valbelio.itvplayer.ui.download.attempt.checks.LocationCheck

class LocationCheckErrorHandler(
    private val locationCheck: LocationCheck,
    private val attempt: DownloadAttempt,
    private val fail: () -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        if (it is PlaylistServiceException && it.statusCode == 403) {
            locationCheck.handleFailure(attempt, fail)
        } else {
            fail()
        }
    }
}
