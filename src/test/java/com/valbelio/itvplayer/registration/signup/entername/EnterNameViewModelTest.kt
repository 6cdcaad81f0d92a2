/*
 * Connects the shared sign-up fields to the name step. Values stored in SignUpFieldsViewModel are
 * pushed into EnterNameViewModel by refresh. A title with a hyphenated first name and an
 * apostrophised last name submits to a NavigateToProfile event. After that event is handled, a
 * last name containing digits is marked ValidationError and queues nothing.
 */
package com.valbelio.itvplayer.registration.signup.entername

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel
import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel.EnterNameEvent
import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel.NameFields
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnterNameViewModelTest {

    /**
     * Both calls are dropped, since this test makes no assertion about tracking.
     */
    private val tracker = object : UserJourneyTracker {
        override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
        override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
    }

    @Test
    fun storedNamesAreCheckedAndAValidFormGoesOnWhileAnInvalidNameIsRefused() {
        val fields = SignUpFieldsViewModel(SavedStateHandle())
        fields.title.value = "Ms"
        fields.firstName.value = "Anne-Marie"
        fields.lastName.value = "O'Brien"
        val viewModel = EnterNameViewModel(SavedStateHandle(), tracker)

        fields.refresh(viewModel)
        viewModel.submit()
        assertEquals(listOf(EnterNameEvent.NavigateToProfile), viewModel.uiState.events)

        // The NEXT event is cleared first, so the empty list asserted below shows that the invalid
        // submit added nothing.
        viewModel.eventHandled(EnterNameEvent.EventType.NEXT)
        viewModel.onNameChanged(NameFields.LastName("R2D2"))
        viewModel.submit()
        assertEquals(InputFieldState.ValidationError, viewModel.uiState.lastNameState)
        assertEquals(emptyList<EnterNameEvent>(), viewModel.uiState.events)
    }
}
