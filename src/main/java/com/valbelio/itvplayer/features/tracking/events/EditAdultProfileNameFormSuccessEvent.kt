/*
 * FormEvent object with no fields, used for success of the adult profile name form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditAdultProfileNameFormSuccessEvent : FormEvent()
