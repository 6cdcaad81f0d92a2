/*
 * Runs one of two deferred tasks chosen by kind. Kind 0 calls measureAndLayout on d and then c()
 * on the accessibility delegate, each inside its own trace section. Any other kind invokes target
 * as a function.
 */
package unnamed

import android.os.Trace
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

class RunnableDispatch(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val compat = target as AndroidComposeViewAccessibilityDelegateCompat
                Trace.beginSection("measureAndLayout")
                try {
                    compat.d.measureAndLayout()
                } finally {
                    // The finally blocks close each trace section even when the work throws, so
                    // begin and end calls stay paired.
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.c()
                } finally {
                    Trace.endSection()
                }
                // K is cleared only after both steps return. An exception from either step leaves
                // it unchanged.
                compat.K = false
            }
            else -> (target as Function0<*>).invoke()
        }
    }
}
