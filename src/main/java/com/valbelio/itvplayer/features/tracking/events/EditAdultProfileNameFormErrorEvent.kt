/*
 * FormEvent object with no fields, used for an error in the adult profile name form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditAdultProfileNameFormErrorEvent : FormEvent()
