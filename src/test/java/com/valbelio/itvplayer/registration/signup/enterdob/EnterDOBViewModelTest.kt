/*
 * Drives the date-of-birth view model directly and checks the events queued in uiState.events and
 * the state of each field. Its tracker keeps only user-journey events, in tracked. JUnit makes a
 * new test-class instance for each test method, so every test starts with a fresh model and an
 * empty list.
 */
package com.valbelio.itvplayer.registration.signup.enterdob

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel.DobFieldType
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel.DobFields
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel.EnterDOBCheckState
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel.EnterDOBEvent
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The date-of-birth step: a valid adult date opens the postcode step, anything else is refused. */
class EnterDOBViewModelTest {

    private val tracked = mutableListOf<UserJourneyEvent>()
    /**
     * The LoginSource stored under "source" here is the value each tracked event is expected to
     * carry.
     */
    private val model = EnterDOBViewModel(
        SavedStateHandle(mapOf("source" to LoginSource.DOWNLOADS)),
        object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { tracked += userJourneyEvent }
        },
    )

    @Test
    fun `an adult's date of birth moves on to the postcode`() {
        // The opt-in set here reappears as the boolean in the tracked SignUpEnterDobNextClick
        // event.
        model.setEmailOptIn(true)
        model.onNextClicked("15", "6", "1990")

        assertEquals(listOf<EnterDOBEvent>(EnterDOBEvent.PostCodeScreen()), model.uiState.events)
        assertEquals(listOf<UserJourneyEvent>(SignInRegistrationUserJourneyEvent.SignUpEnterDobNextClick(LoginSource.DOWNLOADS, true)), tracked)
    }

    @Test
    fun `someone under 16 gets the age error until it is dismissed`() {
        // Taken from the current year, so the person is ten years old, and so under 16, whenever
        // the test runs.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 10
        model.onNextClicked("1", "1", year.toString())

        // A newly built Error() is compared with the queued one, so the test relies on these
        // instances being equal. Dismissing this one is expected to clear the queued error too.
        val error = EnterDOBEvent.Error()
        assertEquals(listOf<EnterDOBEvent>(error), model.uiState.events)
        assertEquals(SignInRegistrationUserJourneyEvent.SignUpEnterDobUnder16FormError(LoginSource.DOWNLOADS), tracked.last())
        model.onErrorDismissed(error)
        assertEquals(emptyList<EnterDOBEvent>(), model.uiState.events)
    }

    @Test
    fun `the 29th of February is a day only in a leap year`() {
        // The year change is reported before the day is checked, so the day is judged against
        // February of that year. 2023 is not a leap year, so the 29th is refused with the
        // invalid-day helper text. 2024 is a leap year, so the same day gives Success.
        model.onDobFieldChanged(DobFields("29", "2", "2023"), DobFieldType.YEAR)
        model.onDayFieldChanged("29")
        assertEquals(EnterDOBCheckState(InputFieldState.ValidationError, R.string.enter_dob_day_error_invalid_helper_text), model.uiState.dayState)

        model.onDobFieldChanged(DobFields("29", "2", "2024"), DobFieldType.YEAR)
        model.onDayFieldChanged("29")
        assertEquals(EnterDOBCheckState(InputFieldState.Success), model.uiState.dayState)
    }
}
