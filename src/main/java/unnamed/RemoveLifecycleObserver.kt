/*
 * Wraps removing one observer from a lifecycle as a no-argument function.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class RemoveLifecycleObserver(
    val lifecycle: Lifecycle,
    val observer: LifecycleObserverImpl,
) : () -> Unit {

    override fun invoke() {
        lifecycle.removeObserver(observer)
    }
}
