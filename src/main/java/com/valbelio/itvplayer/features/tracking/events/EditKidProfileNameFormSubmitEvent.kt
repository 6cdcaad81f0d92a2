/*
 * FormEvent object with no fields, used for a submit of the kid profile name form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditKidProfileNameFormSubmitEvent : FormEvent()
