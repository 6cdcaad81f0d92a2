package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when adult profile enable PIN form success is shown */
object AdultProfilePinEnableFormSuccessEvent : FormEvent()
