/*
 * Acts as one of two zero-argument actions, chosen by actionType. Type 0 builds an int state
 * holding a tab index, and any other value launches a bring-into-view request. The two untyped
 * fields are cast according to that choice, so callers must pair each type with matching arguments
 * or the casts throw.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.mutableIntStateOf
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabScrollAction(
    private val actionType: Int,
    private val stateOrScope: Any,
    private val requesterOrId: Any
) : Function0<Any> {
    override fun invoke(): Any = when (actionType) {
        // Index state of the tab for the given category, 0 when not found
        0 -> {
            val currentState = stateOrScope as TabsUiState
            val categoryId = requesterOrId as CategoryId
            // indexOfFirst returns -1 for a missing category, which maxOf raises to 0. For
            // example, tabs [A, B, C] searched for B give 1. The state must be TabsUiState.Data or
            // the cast throws.
            mutableIntStateOf(
                maxOf(
                    0,
                    (currentState as TabsUiState.Data).categoryTabs.indexOfFirst { it.id == categoryId }
                )
            )
        }

        // Brings the requester's content into view
        else -> {
            val coroutineScope = stateOrScope as CoroutineScope
            val bringIntoViewRequester = requesterOrId as BringIntoViewRequester
            // bringIntoView suspends, so it runs inside the given scope. The launched Job is what
            // this branch returns.
            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
        }
    }
}
