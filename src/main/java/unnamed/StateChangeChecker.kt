package unnamed

import androidx.compose.runtime.State

/**
 * Compares the current value of a [State] with the value it held when this checker was created.
 *
 * If the value is unchanged, the linked [StateChangeChecker], if any, is asked in the same way.
 */
class StateChangeChecker(
    val state: State<*>,
    val next: StateChangeChecker?
) {
    val initialValue: Any? = state.value

    fun hasChanged(): Boolean {
        // Compares by identity, so a new object that is equal to the old one still counts as a
        // change. The chain stops at the first change.
        return state.value !== initialValue ||
            next?.hasChanged() == true
    }
}
