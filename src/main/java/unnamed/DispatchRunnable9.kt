/*
 * A Runnable that picks one fixed action by kind and casts target to the type that branch expects.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import com.conviva.playerinterface.CVExoPlayerListener
import kotlin.jvm.internal.Ref

class DispatchRunnable9(
    private val target: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Every kind other than 0, 1 and 2 takes the last branch. A target of the wrong type
        // throws ClassCastException at its cast.
        when (kind) {
            0 -> CVExoPlayerListener.b(target as CVExoPlayerListener)
            1 -> {
                // A null element is skipped silently.
                val element = (target as Ref.ObjectRef<*>).element as Function0<*>?
                element?.invoke()
            }
            2 -> for (listener in (target as FragmentManager).o) {
                listener.onBackStackChangeCancelled()
            }
            else -> {
                val watcher = (target as RequirementsWatcher.b).`this$0`
                if (watcher.g != null) {
                    watcher.a()
                }
            }
        }
    }
}
