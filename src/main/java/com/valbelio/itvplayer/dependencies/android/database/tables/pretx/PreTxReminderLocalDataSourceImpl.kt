/*
 * Converts between the domain PreTxReminder and the stored PreTxReminderEntity by copying userId,
 * ccid and timestamp field by field. Every operation is passed through to the injected DAO, and
 * the only logic added here is turning the insert's row id into a success flag.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.pretx

import com.valbelio.itvplayer.core.domain.database.PreTxReminderLocalDataSource
import com.valbelio.itvplayer.core.model.pretx.PreTxReminder
import com.valbelio.itvplayer.dependencies.android.database.tables.pretx.dao.PreTxRemindersDao
import com.valbelio.itvplayer.dependencies.android.database.tables.pretx.entities.PreTxReminderEntity

import javax.inject.Inject

class PreTxReminderLocalDataSourceImpl @Inject constructor(
    private val dao: PreTxRemindersDao
) : PreTxReminderLocalDataSource {

    override suspend fun setReminder(reminder: PreTxReminder): Boolean {
        val entity = PreTxReminderEntity(
            userId = reminder.userId,
            ccid = reminder.ccid,
            timestamp = reminder.timestamp
        )
        // Room returns -1 when no row was inserted, so any other id counts as success. An existing
        // reminder for the same userId and ccid is overwritten rather than rejected.
        return dao.setReminder(entity) != -1L
    }

    override suspend fun getReminder(userId: String, ccid: String): PreTxReminder? {
        return dao.getReminder(userId, ccid)?.let {
            PreTxReminder(
                userId = it.userId,
                ccid = it.ccid,
                timestamp = it.timestamp
            )
        }
    }

    override suspend fun deleteObsoleteReminders(timestamp: Long) {
        dao.deleteObsoleteReminders(timestamp)
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }
}
