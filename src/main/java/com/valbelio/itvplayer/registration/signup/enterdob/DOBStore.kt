/*
 * Day, month and year are kept as raw text in separate state flows; each update method replaces
 * its field whole, with no parsing or checks.
 */
package com.valbelio.itvplayer.registration.signup.enterdob

import kotlinx.coroutines.flow.MutableStateFlow

/** The date of birth entered during sign-up. */
interface DOBStore {
    val day: MutableStateFlow<String>
    val month: MutableStateFlow<String>
    val year: MutableStateFlow<String>

    fun emailOptIn(): Boolean

    fun updateDay(input: String) {
        day.value = input
    }

    fun updateMonth(input: String) {
        month.value = input
    }

    fun updateYear(input: String) {
        year.value = input
    }
}
