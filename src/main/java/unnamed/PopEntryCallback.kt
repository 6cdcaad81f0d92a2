/*
 * Callback used while popping back stack entries. Each call sets both shared flags and then asks
 * the controller to pop that entry with the captured saveState, collecting results into the popped
 * deque.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

private class PopEntryCallback(
    private val poppedFlag: Ref.BooleanRef,
    private val savedStateFlag: Ref.BooleanRef,
    private val controller: NavControllerImpl,
    private val saveState: Boolean,
    private val popped: ArrayDeque<NavBackStackEntry>
) : (NavBackStackEntry) -> Unit {

    override fun invoke(backStackEntry: NavBackStackEntry) {
        // The flags are Ref boxes shared with the caller, so the caller can see after the pass
        // that at least one entry was handled.
        poppedFlag.element = true
        savedStateFlag.element = true
        controller.popEntryFromBackStack(backStackEntry, saveState, popped)
    }
}
