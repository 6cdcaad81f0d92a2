/*
 * Acts as one two-argument function whose behaviour is fixed by kind: a composable preview, a
 * pass-through for a modifier, or a handler for coroutine failures. Each branch casts its
 * arguments to the types it expects, so a caller must pair each kind with matching arguments or
 * get a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.tag.ComingSoonTag
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/** Merged lambdas; [kind] selects which one runs. */
class ComingSoonTagLambdas(val kind: Int) : (Any?, Any?) -> Any? {

    // A composable lambda compiles to a (Composer, Int) function, which is how it is invoked here.
    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // Wraps the tag in a full-width surface 200 dp tall for display.
                val comingSoonTagPreview: @Composable () -> Unit = {
                    Surface(Modifier.fillMaxWidth().height(200.dp)) {
                        ComingSoonTag()
                    }
                }
                (comingSoonTagPreview as (Composer, Int) -> Unit)(composer, changed)
                return Unit
            }
            1 -> {
                val modifier = first as Modifier
                // The Boolean is only type-checked; the modifier comes back unchanged whatever its
                // value.
                second as Boolean
                return modifier
            }
            else -> {
                val exception = first as Throwable
                val context = second as CoroutineContext
                // Cancellation is a normal way for a coroutine to end, so it is dropped rather
                // than reported.
                if (exception !is CancellationException) {
                    handleCoroutineException(context, exception)
                }
                return Unit
            }
        }
    }
}
