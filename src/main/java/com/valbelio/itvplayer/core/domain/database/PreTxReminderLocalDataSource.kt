package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.model.pretx.PreTxReminder

/**
 * Reminders are looked up per user and ccid; getReminder is non-null, so a stored-or-default value
 * must always come back.
 */
interface PreTxReminderLocalDataSource {
    /**
     * Returns the [PreTxReminder] with the given [userId] and [ccid].
     */
    suspend fun getReminder(userId: String, ccid: String): PreTxReminder

    /**
     * Inserts the given [PreTxReminder] into the local database.
     */
    suspend fun setReminder(reminder: PreTxReminder): Boolean

    /**
     * Deletes the reminders that are obsolete at the given [timestamp].
     */
    suspend fun deleteObsoleteReminders(timestamp: Long)

    /**
     * Deletes all reminders.
     */
    suspend fun deleteAll()
}
