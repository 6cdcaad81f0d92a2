/*
 * Form event carrying the email opt-in flag, with value-based equality.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpFormSuccessEvent (val emailOptIn: Boolean) : FormEvent()
