package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when create kids profile form error occurred. */
object CreateKidProfileFormErrorEvent : FormEvent()
