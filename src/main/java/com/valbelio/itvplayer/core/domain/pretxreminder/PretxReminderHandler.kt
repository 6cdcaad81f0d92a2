/*
 * The user is nullable for reading and deleting a reminder but required for setting one.
 */
package com.valbelio.itvplayer.core.domain.pretxreminder

import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.user.User

/**
 * Reads, sets and removes the user's reminder for a coming-soon programme.
 */
interface PretxReminderHandler {

    /**
     * Both flags feed into the returned CTA state alongside the user and the ccid.
     */
    suspend fun getReminderCtaState(
        user: User?,
        ccid: String,
        shouldShowRemindMe: Boolean,
        isRemindMeFeatureEnabled: Boolean,
    ): ReminderCtaState

    /**
     * Returns nothing; the outcome arrives through whichever of the two callbacks is invoked.
     */
    suspend fun setReminder(user: User, ccid: String, reminderSet: () -> Unit, reminderFailed: () -> Unit)

    /**
     * Reports the outcome through the callbacks, the same way setReminder does.
     */
    suspend fun deleteReminder(user: User?, ccid: String, unsetReminder: () -> Unit, unsetReminderFailed: () -> Unit)
}
