/*
 * Rebuilds a saved MutableState by restoring its inner value through the saver and wrapping it in
 * a new state that keeps the original mutation policy.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState

class MutableStateRestorer(
    val saver: Saver<Any, Any>,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val state = input as MutableState<*>
        // Input that is not a snapshot state is logged and yields null.
        if (state !is SnapshotMutableState<*>) {
            Logger5.d("Failed requirement.")
            return null
        }
        var result: Any? = null
        // A null inner value is not passed to the saver, so the new state holds null.
        if (state.value != null) {
            result = saver.restore(state.value!!)
        }
        @Suppress("UNCHECKED_CAST")
        return mutableStateOf(result, state.policy as SnapshotMutationPolicy<Any?>)
    }
}
