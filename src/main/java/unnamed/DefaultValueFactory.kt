/*
 * Acts as a no-argument factory that returns a value chosen by the id fixed at construction: Unit
 * for ids 0 and 2, a mutable state holding an empty text-field value for 1, fixed prompt
 * dimensions for 3, and an external call's result for any other id.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions.RemindMeSoftPromptDimensions
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_09

// Creates one of several default values, chosen by [id].
class CreateDefaultValue(private val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> Unit
            // A new state object is built on each call, so no two callers share it.
            1 -> mutableStateOf(TextFieldValue(""))
            2 -> Unit
            3 -> RemindMeSoftPromptDimensions(spacing_09, 0.75f, 374.dp, spacing_00)
            else -> bo.app.w7.f()
        }
    }
}
