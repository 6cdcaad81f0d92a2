/*
 * Data class form event keyed solely on the email opt-in flag.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpRegistrationFormError(val emailOptIn: Boolean) : FormEvent()
