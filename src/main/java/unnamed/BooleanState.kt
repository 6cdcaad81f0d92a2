/*
 * Wraps a fixed Boolean as a Compose State whose value never changes.
 */
package unnamed

import androidx.compose.runtime.State

class BooleanState(val enabled: Boolean) : State<Boolean> {

    override val value: Boolean
        get() = enabled
}
