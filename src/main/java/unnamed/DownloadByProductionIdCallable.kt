/*
 * Looks up one download by production id. call reads every entry from the tracker's download
 * index, converts the list to ExoDownload wrappers, and returns the first one whose production id
 * matches, or null when none does.
 */
package unnamed

import androidx.media3.exoplayer.offline.Download
import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.exoplayer.downloads.DownloadTrackerImpl
import com.valbelio.itvplayer.exoplayer.downloads.toWrapper
import java.util.concurrent.Callable

class DownloadByProductionIdCallable(
    @JvmField val tracker: DownloadTrackerImpl,
    @JvmField val productionId: String,
) : Callable<ExoDownload?> {
    override fun call(): ExoDownload? {
        val downloads = ArrayList<Download>()
        // use closes the cursor even if reading an entry throws.
        tracker.downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) {
                downloads.add(cursor.download)
            }
        }
        return downloads.toList().toWrapper()
            .firstOrNull { download -> download.productionId == productionId }
    }
}
