/*
 * Gates playback behind a complete user profile, but only when the app config requires
 * registration. A complete profile passes straight through, and an attempt already prompted for
 * registration is marked invalid without a second dialog. Otherwise the check subscribes to the
 * next dialog response, shows the incomplete-profile dialog and records its opening with the
 * journey tracker. The response then decides validity and finishes.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackCheckPrompt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Checks if the user's profile info is complete. If the info is incomplete, then prompt the user
 * to sign in or complete registration.
 */
class CompleteProfileInfoCheck(
        private val appConfigFlagReader: AppConfigFlagReader,
        private val userSession: UserSession,
        private val navigator: Navigator,
        private val dialogMessenger: DialogMessenger,
        private val userJourneyTracker: UserJourneyTracker,
        dialogNavigator: DialogNavigator,
) : PlaybackCheck(dialogNavigator = dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {

        if (appConfigFlagReader.isRegistrationRequired) {
            if (userSession.isProfileInfoComplete()) {
                finish()
                return
            }

            // Stops a repeated prompt: if REGISTRATION is already recorded on the attempt, it
            // fails at once rather than showing the dialog again.
            if (playbackAttempt.hasPrompted(PlaybackCheckPrompt.REGISTRATION)) {
                playbackAttempt.isValid = false
                finish()
                return
            }

            // Subscribing before the dialog is displayed means a response cannot arrive
            // unobserved, and take(1) keeps only the first one. OK sets isValid true; any other
            // response sets it false.
            dialogMessenger.dialogNotifier
                .take(1)
                .subscribe { response ->
                    playbackAttempt.isValid = when (response) {
                        DialogMessenger.DialogResponse.OK -> true
                        else -> false
                    }
                    finish()
                }
                .addToDisposables()

            dialogNavigator.displayIncompleteProfileInfoDialog()
            userJourneyTracker.sendScreenOpenedEvent(
                SignInRegistrationScreenOpenedEvent.CompleteRegistrationDialogOpenedEvent)
        } else {
            finish()
        }
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
