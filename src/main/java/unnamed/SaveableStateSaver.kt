/*
 * Saver step for a saveable MutableState. Only snapshot-backed states are saved, by running the
 * inner saver on the current value and wrapping its result in a new mutable state with the
 * original policy.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState

internal class SaveableStateSaver(
        private val saver: Saver<Any?, Any>
) : (SaverScope, MutableState<Any?>) -> Any? {

    override fun invoke(scope: SaverScope, state: MutableState<Any?>): Any? = if (state is SnapshotMutableState<Any?>) {
        val saved = with(saver) { scope.save(state.value) }
        // A null from the inner saver means there is nothing to save, so null is returned rather
        // than a state holding null.
        if (saved == null) null else mutableStateOf(saved, state.policy)
    } else {
        // Other MutableState implementations are never saved; a debug message points to writing a
        // custom Saver instead.
        null.also { Logger.d("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()") }
    }
}
