/*
 * Creates, lists, checks and deletes PreTx reminders for a user through PreTxRemindMeApi. Each
 * method builds a CONTENT-scoped authorisation token from the user inside safeApiCallImproved and
 * passes it to the API with the user's id, plus the ccid for single-reminder calls. getReminder
 * alone turns the resulting Result into a ReminderCtaState instead of returning it.
 */
package com.valbelio.itvplayer.services.pretxremindme

import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminder
import com.valbelio.itvplayer.core.domain.services.PreTxRemindMeService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken

class PreTxRemindMeServiceImpl(private val preTxApi: PreTxRemindMeApi) : PreTxRemindMeService {

    override suspend fun deleteReminder(user: User, ccid: String): Result<PretxReminder> {
        return safeApiCallImproved {
            val authToken = user.createAuthorisationToken(TokenScope.CONTENT)
            preTxApi.deleteReminder(authToken, user.id, ccid)
        }
    }

    override suspend fun getReminder(user: User, ccid: String): ReminderCtaState {
        val reminderResponse = safeApiCallImproved {
            val authToken = user.createAuthorisationToken(TokenScope.CONTENT)
            preTxApi.getReminder(authToken, user.id, ccid)
        }

        if (reminderResponse.isFailure) {
            // A 404 means no reminder is set, so the "remind me" option is offered
            if(reminderResponse.exceptionOrNull()?.cause?.message?.contains("404") == true){
                return ReminderCtaState.SHOW_REMIND_ME
            }
            // A failure with no cause, or whose cause's message lacks "404", hides the option
            // entirely.
            return ReminderCtaState.HIDE_REMIND_ME
        }

        // Any success means a reminder exists; the response body is not inspected.
        return ReminderCtaState.SHOW_REMINDER_SET
    }

    override suspend fun getReminders(user: User): Result<List<String>> {
        return safeApiCallImproved {
            val authToken = user.createAuthorisationToken(TokenScope.CONTENT)
            // Only each reminder's ccid is kept, so an empty response yields an empty list.
            preTxApi.getReminders(authToken, user.id).map { it.ccid }
        }
    }

    /**
     * The PretxReminder returned by the API is passed through as the Result's value.
     */
    override suspend fun setReminder(user: User, ccid: String): Result<PretxReminder> {
        return safeApiCallImproved {
            val authToken = user.createAuthorisationToken(TokenScope.CONTENT)
            preTxApi.setReminder(authToken, user.id, ccid)
        }
    }
}
