/*
 * FormEvent object with no fields, used for a submit of the adult profile name form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditAdultProfileNameFormSubmitEvent : FormEvent()
