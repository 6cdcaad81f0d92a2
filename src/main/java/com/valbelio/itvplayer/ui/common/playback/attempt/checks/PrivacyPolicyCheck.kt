/*
 * Runs the privacy policy step of a playback attempt. It either finishes at once, or shows the
 * policy dialog and finishes after the user's answer. A refusal or a failed acceptance marks the
 * attempt invalid, and each branch calls finish once.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.UserService
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * A signed-in user who has not accepted the privacy policy is shown it first. Accepting records
 * the acceptance and plays on; any other answer, or a failed acceptance, cancels the attempt.
 */
class PrivacyPolicyCheck(
    dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val userRepository: UserRepository,
    private val userService: UserService,
    private val schedulersApplier: SchedulersApplier,
) : PlaybackCheck(dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        val user = userRepository.user
        // A missing user also passes, with no dialog shown.
        if (user == null || user.hasAcceptedPrivacyPolicy) {
            finish()
            return
        }
        // The listener subscribes before the dialog is shown below, and take(1) keeps only the
        // first answer, so finish runs once.
        dialogMessenger.dialogNotifier
            .take(1)
            .subscribe { response ->
                if (response == DialogMessenger.DialogResponse.OK) {
                    // The acceptance runs on IO and reports back on main; only its success keeps
                    // the attempt valid.
                    userService.acceptPrivacyPolicy(user)
                        .compose(schedulersApplier.applyIoToMainOnCompletable())
                        .subscribe({ finish() }) {
                            playbackAttempt.isValid = false
                            finish()
                        }
                        .addToDisposables()
                } else {
                    playbackAttempt.isValid = false
                    finish()
                }
            }
            .addToDisposables()
        dialogNavigator.displayPrivacyPolicy()
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
