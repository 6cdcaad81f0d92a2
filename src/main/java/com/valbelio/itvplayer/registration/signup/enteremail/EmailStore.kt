/*
 * Describes a holder of mutable email, password and send-emails state as flows, plus an opt-in
 * query.
 */
package com.valbelio.itvplayer.registration.signup.enteremail

import kotlinx.coroutines.flow.MutableStateFlow

interface EmailStore {
    val email: MutableStateFlow<String>
    val password: MutableStateFlow<String>
    val sendEmails: MutableStateFlow<Boolean>

    fun emailOptIn(): Boolean
}
