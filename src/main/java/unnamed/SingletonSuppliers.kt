/*
 * Returns one of five values chosen by kind: the results of three static calls, a new empty
 * text-field state, or Unit.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.braze.Braze
import com.braze.BrazeUser

/** Merged suppliers; [kind] selects which one runs. */
class SingletonSuppliers(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> Braze.e3()
            1 -> BrazeUser.O()
            // Each call creates a fresh state holding an empty TextFieldValue.
            2 -> mutableStateOf(TextFieldValue(""))
            3 -> Unit
            else -> bo.app.sc.d()
        }
    }
}
