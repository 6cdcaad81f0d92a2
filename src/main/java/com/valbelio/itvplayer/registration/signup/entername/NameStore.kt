package com.valbelio.itvplayer.registration.signup.entername

import kotlinx.coroutines.flow.MutableStateFlow

/** The title and names entered during sign-up. */
interface NameStore {
    val title: MutableStateFlow<String>
    val firstName: MutableStateFlow<String>
    val lastName: MutableStateFlow<String>
}
