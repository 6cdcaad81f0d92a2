/*
 * Ties a coroutine Job and a LifecycleController to a lifecycle owner. On each lifecycle event it
 * reads the owner's current state. Once the state is destroyed, it cancels the job and finishes
 * the controller. Otherwise it pauses or resumes the controller's dispatch queue, depending on
 * whether that state is below the controller's minimum state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.Job

class LifecycleJobObserver(
        val lifecycleController: LifecycleController,
        val job: Job
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is checked first because it is the lowest state and would otherwise fall into
        // the pause branch.
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            job.cancel()
            lifecycleController.finish()
        } else if (source.lifecycle.currentState.compareTo(lifecycleController.minState) < 0) {
            lifecycleController.dispatchQueue.pause()
        } else {
            lifecycleController.dispatchQueue.resume()
        }
    }
}
