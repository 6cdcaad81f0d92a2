/*
 * Restores a saved mutable state by running the saver on its held value and wrapping the result in
 * a new mutable state with the same mutation policy.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.jvm.functions.Function1

class MutableStateRestorer2(val saver: Saver<Any, Any>) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val value = p1 as MutableState<Any?>
        require(value is SnapshotMutableState<*>)
        // A null held value stays null without calling the saver.
        val restored = if (value.value != null) {
            saver.restore(value.value!!)
        } else {
            null
        }
        return mutableStateOf<Any?>(
            restored,
            (value as SnapshotMutableState<Any?>).policy
        )
    }
}
