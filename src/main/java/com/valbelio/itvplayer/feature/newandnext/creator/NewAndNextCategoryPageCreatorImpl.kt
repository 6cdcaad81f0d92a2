/*
 * Builds display data for each PreTxItem, pairing it with a reminder CTA state and its own
 * string-pair state flow. That flow is shared with a callback handler and the countdown timer.
 * Only signed-in users pass a user to the reminder handler. The output keeps the input order, one
 * entry per item.
 */
package com.valbelio.itvplayer.feature.newandnext.creator

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminderHandler
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.countdowntimer.CountDownTimer
import com.valbelio.itvplayer.feature.newandnext.PretxData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.ProgrammeCallbackHandler

class NewAndNextCategoryPageCreatorImpl @Inject constructor(
    private val countDownTimer: CountDownTimer,
) : NewAndNextCategoryPageCreator {

    override suspend fun convertToDisplayableData(
        coroutineScope: CoroutineScope,
        pretxReminderHandler: PretxReminderHandler,
        preTxItems: List<PreTxItem>,
        userStatus: UserStatus,
        isRemindMeFeatureEnabled: Boolean,
        refreshPretxList: () -> Unit,
    ): List<PretxData> {
        // An empty input list returns an empty list, and the timer is never called.
        return preTxItems.map {
            // A fresh flow is made for each item and starts empty, so items never share countdown
            // state. The same instance goes into the callback handler and the returned PretxData.
            val contentState = MutableStateFlow(emptyList<Pair<String, String>>())

            val action = ProgrammeCallbackHandler(1, contentState, refreshPretxList)
            // Nothing is returned here, so any timer output reaches the caller only through
            // contentState. refreshPretxList is reachable only through the handler.
            countDownTimer.getLiveCountDownTimerIfAvailable(coroutineScope, it, action)

            // Any status other than SignedIn, including signed out, gives a null user.
            val currentUser = (userStatus as? UserStatus.SignedIn)?.user

            val reminderState = pretxReminderHandler.getReminderCtaState(
                user = currentUser,
                ccid = it.ccid,
                shouldShowRemindMe = it.shouldShowRemindMe,
                isRemindMeFeatureEnabled = isRemindMeFeatureEnabled,
            )
            PretxData(
                preTxItem = it,
                reminderCtaState = reminderState,
                countDownTime = contentState,
            )
        }
    }
}
