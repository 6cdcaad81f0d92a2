/*
 * FormEvent object with no fields, used for success of the profile PIN form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EnterProfilePinFormSuccessEvent : FormEvent()
