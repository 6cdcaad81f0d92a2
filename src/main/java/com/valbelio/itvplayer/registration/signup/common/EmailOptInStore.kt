package com.valbelio.itvplayer.registration.signup.common

import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import kotlinx.coroutines.flow.MutableStateFlow

/** The marketing e-mail choice and the sign-up mode that the sign-up screens share. */
interface EmailOptInStore {
    val sendEmails: MutableStateFlow<Boolean>
    val signUpMode: MutableStateFlow<SignUpMode>
}
