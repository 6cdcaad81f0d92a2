/*
 * Follows the soft-prompt flow, and on each false value shows the reminder success message, then
 * cancels the pending reminder job if there is one. A true value does nothing.
 */
package unnamed

import com.valbelio.itvplayer.feature.pretx.PreTxViewModel
import kotlinx.coroutines.flow.collectLatest

class PreTxFlowCollector(
    private val viewModel: PreTxViewModel
) {
    suspend fun work() = viewModel.softPromptFlow.collectLatest { shouldShowSoftPrompt ->
        if (!shouldShowSoftPrompt) {
            viewModel.showUpdateReminderSuccessMessage()
            viewModel.reminderJob?.cancel()
        }
    }
}
