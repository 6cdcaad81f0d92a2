package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when create kids profile form was submitted. */
object CreateKidProfileFormSubmitEvent : FormEvent()
