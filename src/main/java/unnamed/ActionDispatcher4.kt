/*
 * Packs three unrelated no-argument actions into one callable. The integer mode fixed at
 * construction picks the action, and the two stored references are cast to the types that action
 * needs.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionDispatcher4(private val mode: Int, private val scope: Any?, private val target: Any?) : () -> Any? {

    /**
     * A mode of 0 launches a coroutine and returns its Job, while the other branches return Unit.
     * A reference of the wrong type for the chosen mode fails with ClassCastException at its cast.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val requester = target as BringIntoViewRequester
                coroutineScope.launch {
                    requester.bringIntoView()
                }
            }
            1 -> {
                val viewModel = scope as NewAndNextViewModel
                val category = target as CategoryDomainEntity
                viewModel.loadCategory(category)
                Unit
            }
            else -> {
                // Every mode other than 0 and 1 lands here, so scope must then be a one-argument
                // callback.
                @Suppress("UNCHECKED_CAST")
                val callback = scope as (Any?) -> Unit
                val failure = target as MessageState.CheckFailure.EmailVerificationFailure
                callback(LivePlayerControlsAction.EmailVerificationCancelled(failure.isHardVerification))
                Unit
            }
        }
    }
}
