/*
 * Turns the highest-priority user message into dialog data for the splash screen and sends a
 * tracking event for each shown dialog and each chosen option. userMessage builds a UserMessageUi
 * with button labels picked by message type. The two tracking methods map each message type to a
 * fixed journey event and pass it to the tracker.
 */
package com.valbelio.itvplayer.feature.splash.checks

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ApplicationExitKillSwitchClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ApplicationUpdateKillSwitchClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DismissKillSwitchClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HardUpgradeKillSwitchMessage
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InfoKillSwitchMessage
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NoKillSwitchMessageDisplayed
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SoftUpgradeKillSwitchMessage
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UnsupportedDeviceKillSwitchMessage
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageController
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type.HARD_UPGRADE
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type.INFO
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type.NOT_SET
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type.SOFT_UPGRADE
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type.UNSUPPORTED
import com.valbelio.itvplayer.core.ui.R
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitSingleOrNull

class UserMessageCheckImpl @Inject constructor(
    private val userMessageController: UserMessageController,
    private val userJourneyTracker: UserJourneyTracker
) : UserMessageCheck {

    /**
     * Waits for the controller's Rx source. If it completes without a message, the result is null
     * and no dialog is built.
     */
    override suspend fun userMessage(): UserMessageUi? =
        userMessageController.highestPriorityMessage.awaitSingleOrNull()?.run {
            UserMessageUi(
                type = type,
                headerText = header,
                bodyText = body,
                positiveButtonStringRes = buttonLabelsFor(this).first,
                negativeButtonStringRes = buttonLabelsFor(this).second
            )
        }

    override fun trackDialogLoad(userMessageType: UserMessage.Type) {
        // Because this when is used as an expression, it must cover every Type, so a new Type will
        // not compile until it is mapped.
        val event: UserJourneyEvent = when (userMessageType) {
            HARD_UPGRADE -> HardUpgradeKillSwitchMessage
            SOFT_UPGRADE -> SoftUpgradeKillSwitchMessage
            UNSUPPORTED -> UnsupportedDeviceKillSwitchMessage
            INFO -> InfoKillSwitchMessage
            NOT_SET -> NoKillSwitchMessageDisplayed
        }
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    override fun trackDialogOptionSelected(type: UserMessage.Type) {
        val event = when (type) {
            // Both upgrade types report the same update click. INFO and NOT_SET both report a
            // dismiss.
            SOFT_UPGRADE,
            HARD_UPGRADE -> ApplicationUpdateKillSwitchClick
            INFO -> DismissKillSwitchClick
            UNSUPPORTED -> ApplicationExitKillSwitchClick
            NOT_SET -> DismissKillSwitchClick
        }
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    companion object {
        /**
         * Returns the appropriate user message button labels for this user message data.
         */
        private fun buttonLabelsFor(message: UserMessage): Pair<Int, Int?> = when (message.type) {
            // No negative button here, so a hard upgrade offers no way to skip.
            HARD_UPGRADE -> R.string.button_label_upgrade to null
            SOFT_UPGRADE -> R.string.button_label_upgrade to R.string.button_label_skip
            // These types all get a single OK button.
            INFO,
            NOT_SET,
            UNSUPPORTED -> R.string.button_label_ok to null
        }
    }
}
