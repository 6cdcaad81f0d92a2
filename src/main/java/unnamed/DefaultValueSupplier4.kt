/*
 * Returns a value chosen by the id given at construction: id 1 gives Unit, id 2 gives a new
 * Compose state holding an empty TextFieldValue, and the other ids hand off to library calls.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.braze.push.BrazeNotificationUtils
import com.braze.support.ValidationUtils

class DefaultValueSupplier4(private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            0 -> return BrazeNotificationUtils.r()
            1 -> return Unit
            2 -> return mutableStateOf(TextFieldValue(""))
            3 -> return ValidationUtils.j()
            4 -> return bo.app.i2.c()
            else -> return bo.app.v6.c()
        }
    }
}
