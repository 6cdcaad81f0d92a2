/*
 * FormEvent object with no fields, used for an error in the profile PIN form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EnterProfilePinFormErrorEvent : FormEvent()
