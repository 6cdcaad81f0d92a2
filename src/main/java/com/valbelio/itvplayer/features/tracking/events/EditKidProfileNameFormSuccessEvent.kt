/*
 * FormEvent object with no fields, used for success of the kid profile name form.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditKidProfileNameFormSuccessEvent : FormEvent()
