/*
 * Reminder contract keyed by user and ccid, where each call returns a different shape: a CTA
 * state, a Boolean, or a Result holding a PretxReminder.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminder
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.user.User

/**
 * The user's reminders for coming-soon programmes, by ccid.
 */
interface PreTxReminderRepository {
    suspend fun getReminder(user: User, ccid: String): ReminderCtaState
    suspend fun setReminder(user: User, ccid: String): Boolean
    suspend fun deleteReminder(user: User, ccid: String): Result<PretxReminder>
}
