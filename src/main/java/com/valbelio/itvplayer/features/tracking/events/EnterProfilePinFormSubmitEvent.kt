/*
 * FormEvent object with no fields, used for a submit of the profile PIN form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EnterProfilePinFormSubmitEvent : FormEvent()
