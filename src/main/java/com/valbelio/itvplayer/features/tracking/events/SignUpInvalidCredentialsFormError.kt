/*
 * Form error event holding the email opt-in flag as its only field.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpInvalidCredentialsFormError(val emailOptIn: Boolean) : FormEvent()
