/*
 * Decides how a remind-me button should appear, and sets or deletes reminders through the
 * repository. Outcomes are reported back through callbacks that the caller supplies.
 */
package com.valbelio.itvplayer.core.domain.pretxreminder

import com.valbelio.itvplayer.core.domain.repositories.PreTxReminderRepository
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.user.User

import javax.inject.Inject

class PretxReminderHandlerImpl @Inject constructor(
    private val preTxReminderRepository: PreTxReminderRepository
) : PretxReminderHandler {

    override suspend fun getReminderCtaState(
        user: User?,
        ccid: String,
        shouldShowRemindMe: Boolean,
        isRemindMeFeatureEnabled: Boolean,
    ): ReminderCtaState {
        // Order matters. A disabled feature hides the button even when shouldShowRemindMe is true.
        // A null user gets SHOW_REMIND_ME without a repository call. A non-null user gets whatever
        // state the repository returns.
        return when {
            !isRemindMeFeatureEnabled -> ReminderCtaState.HIDE_REMIND_ME
            shouldShowRemindMe -> {
                if (user != null) {
                    preTxReminderRepository.getReminder(user, ccid)
                } else ReminderCtaState.SHOW_REMIND_ME
            }
            else -> ReminderCtaState.HIDE_REMIND_ME
        }
    }

    override suspend fun setReminder(
        user: User, ccid: String, reminderSet: () -> Unit, reminderFailed: () -> Unit
    ) {
        // The repository's Boolean picks the callback.
        val isSuccess = preTxReminderRepository.setReminder(user, ccid)
        if (isSuccess) reminderSet.invoke() else reminderFailed.invoke()
    }

    override suspend fun deleteReminder(
        user: User?, ccid: String, unsetReminder: () -> Unit, unsetReminderFailed: () -> Unit
    ) {
        // With a null user this returns at once, so neither callback runs.
        if (user == null) return
        // deleteReminder returns a Result, so failures arrive as values, and fold routes them to
        // the failure callback.
        preTxReminderRepository.deleteReminder(user, ccid).fold(
            onSuccess = { unsetReminder.invoke() },
            onFailure = { unsetReminderFailed.invoke() },
        )
    }
}
