package com.valbelio.itvplayer.registration.signup.enterpassword

import kotlinx.coroutines.flow.MutableStateFlow

/** The e-mail address and password entered during sign-up. */
interface PasswordStore {
    val email: MutableStateFlow<String>
    val password: MutableStateFlow<String>
}
