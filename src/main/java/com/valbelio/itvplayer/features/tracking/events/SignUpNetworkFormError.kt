/*
 * Form event with the email opt-in flag; two instances match when their flags are equal.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpNetworkFormError(val emailOptIn: Boolean) : FormEvent()
