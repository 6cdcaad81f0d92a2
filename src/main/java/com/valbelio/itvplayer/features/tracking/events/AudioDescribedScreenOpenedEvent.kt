package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when audio described programs screen was opened. */
class AudioDescribedScreenOpenedEvent : ScreenOpenedEvent()
