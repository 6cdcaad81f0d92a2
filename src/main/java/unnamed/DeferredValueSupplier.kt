/*
 * Lazily produces one of several values, chosen by mode, from a single stored argument that is
 * cast to whatever type that mode expects; an argument of the wrong type throws ClassCastException
 * when invoked.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import bo.app.t2
import bo.app.u9
import bo.app.w7

import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.ui.`BrazeWebViewActivity$createWebViewClient$1`

class DeferredValueSupplier(
    private val value: Any?,
    private val mode: Int
) : Function0<Any?>
{
    override final operator fun invoke(): Any? {
        when (this.mode) {
            0 -> return Braze.H0(this.value as BrazeConfig)
            1 -> return `BrazeWebViewActivity$createWebViewClient$1`.a(this.value as String)
            2 -> {
                // A null supplier result becomes an empty string, and the selection collapses at
                // the end of the text, so "abc" puts the cursor at 3.
                val text: String = (this.value as Function0<String?>).invoke() ?: ""
                return mutableStateOf<Any>(
                    TextFieldValue(text, TextRange(text.length))
                )
            }
            3 -> return t2.c(this.value as t2)
            else -> return w7.a(this.value as u9)
        }
    }
}
