/*
 * Runs one of three one-argument actions chosen by mode. Mode 0 stores a File as the image
 * persister's directory. Mode 1 reports whether a pair's first element equals the captured key.
 * Other modes ignore the argument and cancel the captured token source.
 */
package unnamed

import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.File

class FileAndCancelAction(
    val target: Any?,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val self = target as DownloadsImagePersisterImpl
                val dir = p1 as File
                self.directory = dir
                Unit
            }
            1 -> {
                val key = target as String?
                val it = p1 as Pair<*, *>
                // The comparison uses equals, so a null key matches only pairs whose first element
                // is null.
                it.first == key
            }
            else -> {
                val source = target as CancellationTokenSource
                source.cancel()
                Unit
            }
        }
    }
}
