package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle

/**
 * Disposes the handle currently held by [job], if any, when run.
 */
internal class DisposeHandleRunnable(
    private val job: Ref.ObjectRef<DisposableHandle?>
) : Runnable {
    override fun run() {
        // The ref is read when run, so a handle stored after construction is still disposed; null
        // does nothing.
        job.element?.dispose()
    }
}
