/*
 * Backs the magic-link error dialog by reading the stored magic-link email once at construction
 * and logging a screen-opened event. Close and resend clicks from the UI become a tracking call
 * plus one view event on a shared flow that replays the latest event. A resend calls the send use
 * case with the stored email. On success it emits the resent-page event carrying that email, and
 * on any failure it emits the generic toast event.
 */
package com.valbelio.itvplayer.registration.signin.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.registration.SendMagicLinkUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MagicLinkErrorViewModel @Inject constructor(
    persistentStorageReader: PersistentStorageReader,
    private val sendMagicLinkUseCase: SendMagicLinkUseCase,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * With replay = 1, an event emitted before the UI starts collecting is still delivered when
     * collection begins.
     */
    private val mutableViewEvents: MutableSharedFlow<MagicLinkErrorViewEvent> =
        MutableSharedFlow(replay = 1)
    val viewEvent: Flow<MagicLinkErrorViewEvent> = mutableViewEvents
    /**
     * A missing stored email becomes an empty string, and that is what a resend sends. Later
     * storage changes are not seen.
     */
    private val magicLinkEmail: String =
        persistentStorageReader.magicLinkEmail().orEmpty()

    init {
        userJourneyTracker.sendScreenOpenedEvent(SignInRegistrationScreenOpenedEvent.MagicLinkErrorDialogOpenedEvent)
    }

    /**
     * Each call launches its own coroutine, which is cancelled when the view model is cleared. Two
     * quick resend taps therefore run two sends at the same time.
     */
    fun handleEvent(event: MagicLinkErrorInputEvent): Job = viewModelScope.launch {
        when (event) {
            is MagicLinkErrorInputEvent.OnResendSignInLinkClick -> sendMagicLinkEmail(magicLinkEmail)
            is MagicLinkErrorInputEvent.OnCloseClick -> onCloseClick()
        }
    }

    /**
     * The close event is emitted before the click is tracked.
     */
    private suspend fun onCloseClick() {
        mutableViewEvents.emit(MagicLinkErrorViewEvent.CloseDialog)
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.MagicLinkErrorDialogCloseClickEvent)
    }

    private suspend fun sendMagicLinkEmail(email: String) {
        // The click is tracked before the send, so it is counted whether the send succeeds or
        // fails.
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.MagicLinkErrorDialogResendClickEvent)
        try {
            sendMagicLinkUseCase(email)
            mutableViewEvents.emit(MagicLinkErrorViewEvent.OpenMagicLinkResentPage(email))
        } catch (exception: Throwable) {
            exception.printStackTrace()
            mutableViewEvents.emit(MagicLinkErrorViewEvent.GenericErrorToast)
        }
    }
}
