/*
 * Checks the message controller for a kill switch or the highest-priority user message, and shows
 * any message that arrives as a dialog that is given the caller's callback. Both public checks go
 * through observeMessage, which subscribes to the Maybe and passes a result to showUserMessage. If
 * there is an error or no message, the callback runs straight away. Each subscription is
 * registered through addToDisposables.
 */
package com.valbelio.itvplayer.ui.common.usermessage

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageController
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

import io.reactivex.Maybe

class UserMessagePresenterImpl(
    private val userMessageController: UserMessageController,
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val navigator: Navigator,
    private val userJourneyTracker: UserJourneyTracker,
    private val resourceProvider: ResourceProvider
) : MotherPresenter(),
    UserMessagePresenter {

    override fun checkForKillSwitch(callback: () -> Unit) {
        observeMessage(userMessageController.killSwitch, callback)
    }

    override fun checkUserMessage(callback: () -> Unit) {
        observeMessage(userMessageController.highestPriorityMessage, callback)
    }

    private fun observeMessage(maybeUserMessage: Maybe<UserMessage>, callback: () -> Unit) {
        // Errors and empty completions are handled the same way, so the caller goes on whether the
        // lookup failed or found nothing.
        val disposable = maybeUserMessage.subscribe(
            { userMessage -> showUserMessage(userMessage, callback) },
            { callback() },
            { callback() }
        )
        disposable.addToDisposables()
    }

    // Shows the message according to its type; the callback runs once there is nothing to show
    private fun showUserMessage(userMessage: UserMessage, callback: () -> Unit) {
        when (userMessage.type) {
            UserMessage.Type.UNSUPPORTED,
            UserMessage.Type.HARD_UPGRADE,
            UserMessage.Type.SOFT_UPGRADE,
            UserMessage.Type.INFO -> dialogNavigator.showUserMessageDialog(userMessage, callback)
            // NOT_SET skips the dialog and goes on at once.
            UserMessage.Type.NOT_SET -> callback()
        }
    }
}
