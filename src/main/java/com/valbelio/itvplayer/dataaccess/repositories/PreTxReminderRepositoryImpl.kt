/*
 * Passes reminder reads, sets and deletes for a given user and ccid straight to
 * PreTxRemindMeService, and keeps no state of its own.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminder
import com.valbelio.itvplayer.core.domain.repositories.PreTxReminderRepository
import com.valbelio.itvplayer.core.domain.services.PreTxRemindMeService
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.user.User

import javax.inject.Inject

class PreTxReminderRepositoryImpl @Inject constructor(private val preTxRemindMeService: PreTxRemindMeService) :
    PreTxReminderRepository {

    override suspend fun getReminder(user: User, ccid: String): ReminderCtaState {
        return preTxRemindMeService.getReminder(user, ccid)
    }

    /**
     * Only success is reported: the value and any exception in the service's Result are dropped,
     * so a failure becomes false.
     */
    override suspend fun setReminder(user: User, ccid: String): Boolean {
        return preTxRemindMeService.setReminder(user, ccid).isSuccess
    }

    /**
     * Unlike setReminder, this returns the service's Result whole, so callers see the failure's
     * exception.
     */
    override suspend fun deleteReminder(user: User, ccid: String): Result<PretxReminder> {
        return preTxRemindMeService.deleteReminder(user, ccid)
    }
}
