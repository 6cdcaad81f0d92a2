/*
 * FormEvent object with no fields, used for an error in the kid profile name form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditKidProfileNameFormErrorEvent : FormEvent()
