package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when account screen was opened. */
class AccountScreenOpenedEvent : ScreenOpenedEvent()
