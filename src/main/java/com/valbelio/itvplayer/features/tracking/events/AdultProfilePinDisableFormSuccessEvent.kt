package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when adult profile disable PIN form success is shown */
object AdultProfilePinDisableFormSuccessEvent : FormEvent()
