/*
 * Suspending block that looks up the stored download session id for one download id; the coroutine
 * scope argument is unused.
 */
package unnamed

import com.valbelio.itvplayer.tracking.pes.PesEventSenderImpl
import kotlinx.coroutines.CoroutineScope

class DownloadSessionIdFetcher(
    val pesEventSender: PesEventSenderImpl,
    val downloadId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return pesEventSender.downloadInfoStore.getDownloadSessionId(downloadId)
    }
}
