package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when create profile PIN form success was shown. */
object CreateProfilePinFormSuccessEvent : FormEvent()
