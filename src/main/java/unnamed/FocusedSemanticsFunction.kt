/*
 * Semantics block whose accessibility state follows a visibility flag. A hidden element is marked
 * invisible to the user. A visible one is marked focused and given a description.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.invisibleToUser
import com.valbelio.itvplayer.feature.newandnext.ui.onSemanticsFocused
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusedSemanticsFunction(
    private val contentDescription: String,
    private val coroutineScope: CoroutineScope,
    private val isVisible: MutableState<Boolean>
) : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        when {
            // When the flag is false, nothing else is set and no coroutine starts.
            !isVisible.value -> semanticsPropertyReceiver.invisibleToUser()
            else -> {
                semanticsPropertyReceiver.focused = true
                semanticsPropertyReceiver.contentDescription = contentDescription
                // Each run of this block while the flag is true launches a new coroutine in the
                // given scope, which calls onSemanticsFocused on the flag.
                coroutineScope.launch {
                    isVisible.onSemanticsFocused()
                }
            }
        }
    }
}
