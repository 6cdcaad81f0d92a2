package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The settings screen opened. */
object SettingsScreenOpenedEvent : ScreenOpenedEvent()
