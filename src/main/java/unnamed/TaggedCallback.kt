/*
 * Single-argument function whose kind picks its action. Kind 0 runs the timer's callback and
 * ignores the argument. Any other kind stores the argument as the field state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.common.timer.OngoingTimerImpl
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

class TaggedCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { (target as OngoingTimerImpl).callback() }
            else -> { (target as MutableState<InputFieldState>).value = p1 as InputFieldState }
        }
        // Unit is returned for every kind.
        return Unit
    }
}
