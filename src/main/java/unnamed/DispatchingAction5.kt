/*
 * Runs one of three actions chosen by kind on first and second, returning that action's result or
 * Unit.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager
import bo.app.n0
import com.braze.Braze

class DispatchingAction5(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> Braze.F2(first as String, second as String)
            1 -> n0.a(first as String, second as String)
            else -> {
                (first as FocusManager).clearFocus()
                (second as () -> Unit).invoke()
                Unit
            }
        }
}
