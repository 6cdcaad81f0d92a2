/*
 * Data class FormEvent; its equals, hashCode and copy depend only on emailOptIn.
 */
package com.valbelio.itvplayer.features.tracking.events

data class SignUpBackendFormError(val emailOptIn: Boolean) : FormEvent()
