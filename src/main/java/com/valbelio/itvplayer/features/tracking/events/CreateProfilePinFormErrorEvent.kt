package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when create profile PIN form error occurred. */
object CreateProfilePinFormErrorEvent : FormEvent()
