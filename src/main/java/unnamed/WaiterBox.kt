/*
 * Wraps a coroutine Waiter in its own object, whose toString shows the wrapped waiter.
 */
package unnamed

import kotlinx.coroutines.Waiter

internal class WaiterBox(val waiter: Waiter) {
    override fun toString(): String = "WaiterEB($waiter)"
}
