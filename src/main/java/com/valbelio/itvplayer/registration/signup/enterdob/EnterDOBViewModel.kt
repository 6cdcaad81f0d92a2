package com.valbelio.itvplayer.registration.signup.enterdob

import air.ITVMobilePlayer.R
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.cast.l0_2
import formevents.YearOfBirthErrorEvent
import kotlinx.coroutines.launch
import textfield.InputState
import tracking.FormEventTracker
import tracking.FormEventTrackerImpl
import u70.o0_2
import java.util.Calendar
import kotlin.properties.Delegates

class EnterDOBViewModel(
    private val repository: l0_2,
    formEventSender: FormEventTrackerImpl,
) : ViewModel() {
    private val formEventSender: FormEventTracker = formEventSender
    var emailOptIn: Boolean by Delegates.notNull()
    private val uiState =
        mutableStateOf(EnterDOBUiState())
    /**
     * Read once when the view model is created, so the upper bound on the year stays fixed for the
     * whole lifetime of the view model, even across a new year.
     */
    private val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * A day is checked against 1..31 alone until both month and year are non-empty. Only then is
     * the month length applied, so a partly filled form isn't rejected early. Text that isn't a
     * number, including an empty day, is invalid.
     */
    fun isDayValid(dobFields: DobFields): Boolean {
        with(dobFields) {
            val dayInt = try {
                day?.toInt()
            } catch (exception: NumberFormatException) {
                null
            }

            if (dayInt == null || dayInt == 0) {
                return false
            } else if (dayInt > 31) {
                return false
            } else if (year == null || year.isEmpty() || month == null || month.isEmpty()) {
                return true
            }

            val monthInt: Int
            val yearInt: Int
            // If a month or year is present but not numeric, the day is reported invalid as well.
            try {
                monthInt = month.toInt()
                yearInt = year.toInt()
            } catch (exception: NumberFormatException) {
                return false
            }

            if (monthInt == 2) {
                // Gregorian rule: 2000 and 2024 are leap years but 1900 is not, so 29 February
                // 1900 is rejected.
                val isLeapYear = (yearInt % 4 == 0) && ((yearInt % 100 != 0) || (yearInt % 400 == 0))
                val daysInFeb = if (isLeapYear) {
                    29
                } else {
                    28
                }
                if (dayInt > daysInFeb) return false
            } else if (monthInt == 4 || monthInt == 6 || monthInt == 9 || monthInt == 11) {
                if (dayInt > 30) return false
            }
        }
        return true
    }

    /**
     * Accepts exactly four characters whose value lies in 1900..currentYear. Null or non-numeric
     * text yields false.
     */
    fun isYearValid(dobFields: DobFields): Boolean {
        try {
            with(dobFields) {
                if (year != null) {
                    if (year.length == 4) {
                        if (year.toInt() >= 1900 && year.toInt() <= currentYear) {
                            return true
                        }
                    }
                }
            }
        } catch (exception: NumberFormatException) {
            return false
        }
        return false
    }

    fun currentState(): EnterDOBUiState {
        return uiState.value
    }

    // Drops every pending event of the given type.
    fun consumeEvent(type: Int) {
        setState(currentState().copy(events = currentState().events.filter { it.type != type }))
    }

    fun validateDOBOnFocusLost(dobFields: DobFields) {
        viewModelScope.launch(o0_2.a) {
            // Starts from the current state, so any field that is null or empty keeps its previous
            // check state and helper text.
            var newState = currentState()

            with(dobFields) {
                day?.let {
                    if (day.isNotEmpty()) {
                        val chkState = if (isDayValid(dobFields)) {
                            InputState.Valid
                        } else {
                            InputState.Error
                        }
                        newState = newState.copy(
                            dayState = EnterDOBCheckState(
                                chkState,
                                if (chkState == InputState.Error)
                                    R.string.enter_dob_day_error_invalid_helper_text
                                else null,
                            ),
                        )
                    }
                }
                month?.let {
                    if (month.isNotEmpty()) {
                        val monthInt = try {
                            month.toInt()
                        } catch (exception: NumberFormatException) {
                            null
                        }
                        val chkState = if (monthInt != null && monthInt <= 12) {
                            InputState.Valid
                        } else {
                            InputState.Error
                        }

                        newState = newState.copy(
                            monthState = EnterDOBCheckState(
                                chkState,
                                if (chkState == InputState.Error)
                                    R.string.enter_dob_month_error_invalid_helper_text
                                else null,
                            ),
                        )
                    }
                }
                year?.let {
                    if (year.isNotEmpty()) {
                        val chkState = if (isYearValid(dobFields)) {
                            InputState.Valid
                        } else {
                            InputState.Error
                        }
                        // Sent on every focus loss that finds an invalid year, not once per form.
                        if (chkState == InputState.Error) {
                            formEventSender.sendFormEvent(YearOfBirthErrorEvent)
                        }
                        newState = newState.copy(
                            yearState = EnterDOBCheckState(
                                chkState,
                                if (chkState == InputState.Error)
                                    R.string.enter_dob_year_error_invalid_helper_text
                                else null,
                            ),
                        )
                    }
                }
            }
            // The whole state is replaced in one write, so the UI sees all three field results
            // together.
            setState(newState)
        }
    }

    fun setState(state: EnterDOBUiState) {
        uiState.value = state
    }

    sealed class Event {
        /**
         * consumeEvent removes events by this number, so each subclass keeps a distinct default
         * type.
         */
        abstract val type: Int

        data class Error(
            @StringRes val errorId: Int = R.string.enter_dob_age_validation_error_subtitle,
            @StringRes val errorTitleId: Int = R.string.enter_dob_age_validation_error_title,
            override val type: Int = 1,
        ) : Event()

        data class PostCodeScreen(
            override val type: Int = 2,
        ) : Event()
    }

    data class EnterDOBUiState(
        val events: List<Event> = emptyList(),
        val dayState: EnterDOBCheckState = EnterDOBCheckState(),
        val monthState: EnterDOBCheckState = EnterDOBCheckState(),
        val yearState: EnterDOBCheckState = EnterDOBCheckState(),
    )

    data class EnterDOBCheckState(
        val state: InputState = InputState.Idle,
        @StringRes val helperText: Int? = null,
    )

    data class DobFields(
        val day: String? = null,
        val month: String? = null,
        val year: String? = null,
    )

    enum class DobField {
        DAY,
        MONTH,
        YEAR,
    }
}
