/*
 * A DOBStore with fixed state: emailOptIn always returns false, and day, month and year each start
 * as an empty-string MutableStateFlow.
 */
package com.valbelio.itvplayer.registration.signup.enterdob

import kotlinx.coroutines.flow.MutableStateFlow

internal class EnterDobPreviewStore : DOBStore {
    override fun emailOptIn() = false
    override val day = MutableStateFlow("")
    override val month = MutableStateFlow("")
    override val year = MutableStateFlow("")
}
