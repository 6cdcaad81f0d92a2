/*
 * Remote reminder calls per user: set and delete wrap a PretxReminder in a Result, getReminders
 * gives strings, and getReminder returns a CTA state directly.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminder
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.user.User

/**
 * The remind-me service: the user's reminders for coming-soon programmes.
 */
interface PreTxRemindMeService {
    suspend fun deleteReminder(user: User, ccid: String): Result<PretxReminder>
    suspend fun getReminder(user: User, ccid: String): ReminderCtaState
    suspend fun getReminders(user: User): Result<List<String>>
    suspend fun setReminder(user: User, ccid: String): Result<PretxReminder>
}
