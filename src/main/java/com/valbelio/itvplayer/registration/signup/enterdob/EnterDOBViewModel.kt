package com.valbelio.itvplayer.registration.signup.enterdob

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent.SignUpEnterDobOpenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject

/**
 * The date-of-birth step of sign-up, written from its screen's calls: each field is marked valid
 * while typing, checked when focus leaves it, and Next either opens the postcode step or, for
 * someone younger than [MINIMUM_AGE], queues the age error.
 */
@HiltViewModel
class EnterDOBViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    data class EnterDOBUiState(
        val events: List<EnterDOBEvent> = emptyList(),
        val dayState: EnterDOBCheckState = EnterDOBCheckState(),
        val monthState: EnterDOBCheckState = EnterDOBCheckState(),
        val yearState: EnterDOBCheckState = EnterDOBCheckState(),
        val focusedField: DobFieldType? = null,
    )

    data class EnterDOBCheckState(
        val state: InputFieldState = InputFieldState.Default,
        @StringRes val helperText: Int? = null,
    )

    sealed class EnterDOBEvent {
        /** handleEvent removes events by this number, so each subclass keeps a distinct type. */
        abstract val type: Int

        data class Error(
            @StringRes val errorId: Int = R.string.enter_dob_age_validation_error_subtitle,
            @StringRes val errorTitleId: Int = R.string.enter_dob_age_validation_error_title,
            override val type: Int = 1,
        ) : EnterDOBEvent()

        data class PostCodeScreen(
            override val type: Int = 2,
        ) : EnterDOBEvent()
    }

    data class DobFields(
        val day: String? = null,
        val month: String? = null,
        val year: String? = null,
    )

    enum class DobFieldType {
        DAY,
        MONTH,
        YEAR,
    }

    private val source = savedStateHandle.get<LoginSource>("source") ?: LoginSource.UNSET

    /** Read once, so the upper bound on the year stays fixed for the view model's lifetime. */
    private val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    private var emailOptIn = false

    // The last full set of fields the screen reported, so a single field is checked against the others.
    private var fields = DobFields()

    var uiState by mutableStateOf(EnterDOBUiState())
        private set

    fun setEmailOptIn(optIn: Boolean) {
        emailOptIn = optIn
    }

    fun onScreenOpen() {
        userJourneyTracker.sendScreenOpenedEvent(SignUpEnterDobOpenEvent(source))
    }

    /** While typing, a valid field is marked at once; anything else stays active until focus leaves it. */
    fun onDobFieldChanged(dobFields: DobFields, type: DobFieldType) {
        fields = dobFields
        val valid = when (type) {
            DobFieldType.DAY -> isDayValid(dobFields)
            DobFieldType.MONTH -> isMonthValid(dobFields)
            DobFieldType.YEAR -> isYearValid(dobFields)
        }
        setFieldState(type, EnterDOBCheckState(if (valid) InputFieldState.Success else InputFieldState.Active))
    }

    fun updateFocusState(dobFields: DobFields) {
        fields = dobFields
        uiState = uiState.copy(focusedField = null)
    }

    fun updateStatesFromDay() = onFocused(DobFieldType.DAY)

    fun updateStatesFromMonth() = onFocused(DobFieldType.MONTH)

    fun updateStatesFromYear() = onFocused(DobFieldType.YEAR)

    /** The focused field, still only active, goes back to its resting look. */
    fun updateStatesBasedOnCurrentFocus() {
        val focused = uiState.focusedField ?: return
        if (fieldState(focused).state == InputFieldState.Active) setFieldState(focused, EnterDOBCheckState())
        uiState = uiState.copy(focusedField = null)
    }

    fun onDayFieldChanged(day: String) = validate(DobFieldType.DAY, fields.copy(day = day))

    fun onMonthFieldChanged(month: String) = validate(DobFieldType.MONTH, fields.copy(month = month))

    fun onYearFieldChanged(year: String) = validate(DobFieldType.YEAR, fields.copy(year = year))

    /** A valid date opens the postcode step; a date less than [MINIMUM_AGE] years ago gives the age error. */
    fun onNextClicked(day: String, month: String, year: String) {
        val dobFields = DobFields(day, month, year)
        fields = dobFields
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpEnterDobNextClick(source, emailOptIn))
        if (!isDayValid(dobFields) || !isMonthValid(dobFields) || !isYearValid(dobFields)) {
            DobFieldType.values().forEach { validate(it, dobFields) }
            return
        }
        val event = if (isOldEnough(day.toInt(), month.toInt(), year.toInt())) {
            EnterDOBEvent.PostCodeScreen()
        } else {
            userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpEnterDobUnder16FormError(source))
            EnterDOBEvent.Error()
        }
        uiState = uiState.copy(events = uiState.events + event)
    }

    fun onErrorDismissed(event: EnterDOBEvent) {
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpEnterDobUnder16TryAgainClick(source))
        handleEvent(event.type)
    }

    /** Drops every pending event of the given type. */
    fun handleEvent(type: Int) {
        uiState = uiState.copy(events = uiState.events.filter { it.type != type })
    }

    /**
     * A day is checked against 1..31 alone until both month and year are given; then the month's
     * length applies (29 February only in a leap year).
     */
    fun isDayValid(dobFields: DobFields): Boolean {
        val day = dobFields.day?.toIntOrNull() ?: return false
        if (day !in 1..31) return false
        val month = dobFields.month
        val year = dobFields.year
        if (month.isNullOrEmpty() || year.isNullOrEmpty()) return true
        val monthInt = month.toIntOrNull() ?: return false
        val yearInt = year.toIntOrNull() ?: return false
        return when (monthInt) {
            2 -> day <= if ((yearInt % 4 == 0) && ((yearInt % 100 != 0) || (yearInt % 400 == 0))) 29 else 28
            4, 6, 9, 11 -> day <= 30
            else -> true
        }
    }

    fun isMonthValid(dobFields: DobFields): Boolean = dobFields.month?.toIntOrNull() in 1..12

    /** Exactly four digits within 1900..the current year. */
    fun isYearValid(dobFields: DobFields): Boolean {
        val year = dobFields.year ?: return false
        return year.length == 4 && year.toIntOrNull() in 1900..currentYear
    }

    private fun isOldEnough(day: Int, month: Int, year: Int): Boolean {
        val adulthood = Calendar.getInstance().apply {
            clear()
            set(year + MINIMUM_AGE, month - 1, day)
        }
        return !adulthood.after(Calendar.getInstance())
    }

    private fun onFocused(type: DobFieldType) {
        if (fieldState(type).state == InputFieldState.Default) setFieldState(type, EnterDOBCheckState(InputFieldState.Active))
        uiState = uiState.copy(focusedField = type)
    }

    /** An empty field keeps its state; anything else is marked valid or gets its error text. */
    private fun validate(type: DobFieldType, dobFields: DobFields) {
        val value = when (type) {
            DobFieldType.DAY -> dobFields.day
            DobFieldType.MONTH -> dobFields.month
            DobFieldType.YEAR -> dobFields.year
        }
        if (value.isNullOrEmpty()) return
        val (valid, errorText) = when (type) {
            DobFieldType.DAY -> isDayValid(dobFields) to R.string.enter_dob_day_error_invalid_helper_text
            DobFieldType.MONTH -> isMonthValid(dobFields) to R.string.enter_dob_month_error_invalid_helper_text
            DobFieldType.YEAR -> isYearValid(dobFields) to R.string.enter_dob_year_error_invalid_helper_text
        }
        if (!valid) userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpInvalidDobFormError(source))
        setFieldState(
            type,
            if (valid) EnterDOBCheckState(InputFieldState.Success) else EnterDOBCheckState(InputFieldState.ValidationError, errorText)
        )
    }

    private fun fieldState(type: DobFieldType): EnterDOBCheckState = when (type) {
        DobFieldType.DAY -> uiState.dayState
        DobFieldType.MONTH -> uiState.monthState
        DobFieldType.YEAR -> uiState.yearState
    }

    private fun setFieldState(type: DobFieldType, state: EnterDOBCheckState) {
        uiState = when (type) {
            DobFieldType.DAY -> uiState.copy(dayState = state)
            DobFieldType.MONTH -> uiState.copy(monthState = state)
            DobFieldType.YEAR -> uiState.copy(yearState = state)
        }
    }

    companion object {
        const val MINIMUM_AGE = 16
    }
}
