/*
 * Wraps one captured value and an integer selector in a single function object, so the selector
 * alone decides how the argument is cast and what is returned.
 */
package unnamed

import androidx.work.ExistingWorkPolicy
import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadEventsSaverImpl
import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadSessionUploadWorker
import java.io.File
import okio.BufferedSink
import okio.buffer
import okio.source

// Picks its behaviour by kind: copy a file into a sink, compare with a string, or enqueue the PES session upload.
class DispatchFunction2(
    private val captured: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 or 1 takes the upload branch, so a wrong kind fails on the cast of
        // captured.
        return when (kind) {
            0 -> {
                val sink = p1 as BufferedSink
                (captured as File).source().buffer().use { sink.writeAll(it) }
                Unit
            }
            // Null equals null here, so kind 1 returns true when both strings are null.
            1 -> (p1 as String?) == (captured as String?)
            else -> {
                (captured as PesDownloadEventsSaverImpl).workManagerWrapper.enqueueUniqueWork(
                    "pesDownloadSessionUpload",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    PesDownloadSessionUploadWorker.getWorkRequest(),
                )
                Unit
            }
        }
    }
}
