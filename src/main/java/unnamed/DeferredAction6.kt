/*
 * Wraps one of four UI callbacks as a no-argument function, chosen by kind, with arg0 and arg1
 * cast to the types that branch needs. Any kind other than 0, 1 or 2 takes the last branch, so a
 * mismatched kind and argument pair fails with a cast exception only when the function is invoked.
 */
package unnamed

import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.registration.EmailEntryViewModel
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeferredAction6(private val kind: Int, private val arg0: Any, private val arg1: Any?) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val model = arg0 as EmailEntryViewModel
            val onBack = arg1 as () -> Unit
            model.trackBackClick()
            onBack()
            Unit
        }
        1 -> {
            val scope = arg0 as CoroutineScope
            val requester = arg1 as BringIntoViewRequester
            // This branch returns the launched Job, not Unit. bringIntoView suspends, so it has to
            // run inside a coroutine started on scope.
            scope.launch { requester.bringIntoView() }
        }
        2 -> {
            (arg0 as NewAndNextViewModel).updateReminderUiState((arg1 as PreTxItem).ccid, ReminderCtaState.SHOW_REMINDER_SET)
            Unit
        }
        else -> {
            val onAction = arg0 as (LivePlayerControlsAction) -> Unit
            val failure = arg1 as MessageState.CheckFailure.EmailVerificationFailure
            // Only the failure's isHardVerification flag is carried into the confirmation action.
            onAction(LivePlayerControlsAction.EmailVerificationConfirmed(failure.isHardVerification))
            Unit
        }
    }
}
