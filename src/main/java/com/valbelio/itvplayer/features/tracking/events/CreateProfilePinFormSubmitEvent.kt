package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when create profile PIN form was submitted. */
object CreateProfilePinFormSubmitEvent : FormEvent()
