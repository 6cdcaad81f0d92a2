/*
 * Data class FormEvent; its equals, hashCode and copy depend only on emailOptIn.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpAlreadyRegisteredFormError(val emailOptIn: Boolean) : FormEvent()
