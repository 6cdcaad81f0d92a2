/*
 * Suspending callback that, for each Unit received, calls updateDownloadsInProgress on the given
 * tracker.
 */
package unnamed

import com.valbelio.itvplayer.exoplayer.downloads.DownloadTrackerImpl

class DownloadsInProgressUpdateLambda(val tracker: DownloadTrackerImpl) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        tracker.updateDownloadsInProgress()
    }
}
