/*
 * Runs one of five unrelated jobs chosen by kind, casting target and param to what that job needs:
 * copy a contextual serializer's fallback annotations into a descriptor builder, run a stored
 * action, set a content description, store a postcode field state in the view model's UI state, or
 * pass a tile event to the search view model. A target or param of the wrong type for the kind
 * throws ClassCastException, and any kind above 3 takes the tile event branch.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valbelio.itv.feature.postcode.PostcodeEditViewModel
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.feature.search.SearchViewModel
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import kotlinx.coroutines.flow.update
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class MultiActionHandler2(val target: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val descriptorBuilder = param as ClassSerialDescriptorBuilder
                val contextual = target as ContextualSerializer<*>
                val fallback = contextual.fallbackSerializer
                val annotations = fallback?.descriptor?.annotations
                // With no fallback serializer the builder gets an empty annotation list.
                descriptorBuilder.annotations = annotations ?: listOf()
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as Function0<Unit>
                action()
            }

            2 -> {
                val semantic = param as SemanticsPropertyReceiver
                val description = target as String
                semantic.contentDescription = description
            }

            3 -> {
                val fieldState = param as InputFieldState
                val viewModel = target as PostcodeEditViewModel

                viewModel.uiState.update { state ->
                    state.copy(inputFieldState = fieldState)
                }
            }

            else -> {
                val tileEvent = param as TileEvent
                val viewModel = target as SearchViewModel
                viewModel.onSearchResultTileEvent(tileEvent)
            }
        }
    }
}
