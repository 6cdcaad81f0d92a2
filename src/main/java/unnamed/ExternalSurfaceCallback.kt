/*
 * Turns SurfaceHolder callbacks into the creation, change and destruction callbacks held by
 * ExternalSurfaceState. On creation it records the surface frame size and, when a creation
 * callback is set, launches a coroutine in the shared scope and keeps its job. Size changes are
 * forwarded only when the size differs, and destruction runs the destroyed callback and then
 * cancels the job.
 */
package unnamed

import android.view.SurfaceHolder
import androidx.compose.foundation.`BaseAndroidExternalSurfaceState$dispatchSurfaceCreated$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ExternalSurfaceCallback(scope: CoroutineScope) : ExternalSurfaceState(scope),
    SurfaceHolder.Callback {
    private var width = 0
    private var height = 0

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Repeated reports of the same size are ignored, so a 1080x1920 change that follows
        // creation with that same frame triggers no callback.
        if (this.width != width || this.height != height) {
            this.width = width
            this.height = height
            changedCallback?.invoke(holder.surface, width, height)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val frame = holder.surfaceFrame
        width = frame.width()
        height = frame.height()
        val surface = holder.surface
        // Local copies fix the size measured at creation for the launched coroutine.
        val width = width
        val height = height
        creationCallback?.let {
            // UNDISPATCHED starts the dispatch on the calling thread, so it runs up to its first
            // suspension before surfaceCreated returns.
            job = scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = `BaseAndroidExternalSurfaceState$dispatchSurfaceCreated$1`(this, surface, width, height, null)
                        as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        destroyedCallback?.invoke(holder.surface)
        // Cancelled after the destroyed callback and cleared, so a later creation starts with a
        // fresh job.
        job?.cancel()
        job = null
    }
}
