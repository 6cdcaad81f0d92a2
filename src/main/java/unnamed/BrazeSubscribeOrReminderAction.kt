/*
 * Runs one of two zero-argument actions chosen by mode, casting the captured receiver and argument
 * to the types that branch needs. Mode 0 passes a Braze instance and an event subscriber to
 * Braze.g3 and returns its result. Any other mode restarts the view model's background collection
 * and marks the item's call to action as reminder set.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.braze.Braze
import com.braze.events.IEventSubscriber
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.feature.pretx.PreTxViewModel
import kotlinx.coroutines.launch

class BrazeSubscribeOrReminderAction(
    val mode: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val receiver = receiver as Braze
                val argument = argument as IEventSubscriber<*>
                Braze.g3(receiver, argument)
            }
            else -> {
                val self = receiver as PreTxViewModel
                val item = argument as PreTxItem
                val job = self.backgroundJob
                // Cancelling the previous job before launching the new one keeps a single
                // collector running, and the new job replaces the stored reference before the call
                // to action is updated.
                job?.cancel()
                self.backgroundJob = self.viewModelScope.launch(self.ioDispatcher, block = PreTxFlowCollector(self, null))
                self.updateCtaData(item, ReminderCtaState.SHOW_REMINDER_SET)
                Unit
            }
        }
    }
}
