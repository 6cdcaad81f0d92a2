package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import unnamed.SignInErrorHandler
import unnamed.SignInPromptCallback

/**
 * This check validates the user's session before playback when the content requires sign in
 * and registration is required, or when a cast device is connected.
 */
class SignInCheck(
    private val appConfigFlagReader: AppConfigFlagReader,
    private val userSession: UserSession,
    val navigator: Navigator,
    private val castManager: CastManager,
    dialogNavigator: DialogNavigator,
) : PlaybackCheck(dialogNavigator) {

    override val showLoadingSpinner: Boolean
        get() = true

    /**
     * If the requested asset does not require sign in and no cast device is connected,
     * the check finishes straight away.
     */
    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        // && binds tighter than ||, so a connected or connecting cast device alone triggers the
        // session check, whatever the item's sign-in flag.
        if (playbackAttempt.playableItem.signInRequired && appConfigFlagReader.isRegistrationRequired ||
            castManager.isConnectedOrConnecting()
        ) {
            // If current connected to a cast device check the state of the user's session
            // If the current content being played requires sign in and registration as mandatory
            userSession.isUserStillValid()
                .subscribe(
                    SignInPromptCallback(
                        playbackAttempt,
                        this,
                        finish,
                    )::invoke,
                    SignInErrorHandler(playbackAttempt, this, finish),
                )
                .addToDisposables()
        } else {
            // Nothing needs validating, so the next check runs at once.
            finish()
        }
    }
}
