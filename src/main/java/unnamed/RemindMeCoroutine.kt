/*
 * Handles a remind-me click: logs the event with SHOW_REMIND_ME, then asks the reminder handler to
 * delete the reminder for the item's ccid, updating state through two callbacks.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.feature.pretx.PreTxViewModel

suspend fun PreTxViewModel.remindMeCoroutine(user: User, item: PreTxItem) {
    val reminderCtaState = ReminderCtaState.SHOW_REMIND_ME
    trackRemindMeButtonClickEvent(item, reminderCtaState)
    _reminderLoadingFlow.value = true
    reminderHandler.deleteReminder(
        user,
        item.ccid,
        {
            updateReminder(item, false)
            _reminderLoadingFlow.value = false
        },
        {
            // Loading is cleared before the error dialog appears.
            _reminderLoadingFlow.value = false
            showReminderErrorDialog()
        }
    )
}
