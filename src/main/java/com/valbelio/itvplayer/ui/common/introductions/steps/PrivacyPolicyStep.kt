/*
 * Shows the privacy policy dialog to a user who has not yet accepted it, and completes the step
 * when the dialog sends any response.
 */
package com.valbelio.itvplayer.ui.common.introductions.steps

import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.UserService
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

class PrivacyPolicyStep(
        private val schedulersApplier: SchedulersApplier,
        private val dialogNavigator: DialogNavigator,
        private val dialogMessenger: DialogMessenger,
        private val userRepository: UserRepository,
        private val userService: UserService
) : IntroductionStep() {

    override fun display(callback: () -> Unit) {
        val user = userRepository.user
        // With no user, or a user who already accepted, there is nothing to show, so the step
        // completes at once without opening a dialog.
        if (user == null) {
            callback()
            return
        }
        if (user.hasAcceptedPrivacyPolicy) {
            callback()
            return
        }
        // The subscription is made before the dialog is opened. take(1) ends it after the first
        // response, and every response type completes the step the same way.
        val disposable = dialogMessenger.dialogNotifier
                .take(1)
                .subscribe { response->
                    when(response) {
                        DialogMessenger.DialogResponse.OK -> callback()
                        DialogMessenger.DialogResponse.CANCEL -> callback()
                        DialogMessenger.DialogResponse.NEUTRAL,
                        DialogMessenger.DialogResponse.DISMISS -> callback()
                    }
                }
        disposable.addToDisposables()
        dialogNavigator.displayPrivacyPolicy()
    }
}
