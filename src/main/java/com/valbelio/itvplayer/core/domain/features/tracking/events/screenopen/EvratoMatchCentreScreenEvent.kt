package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The Evrato match centre screen opened. */
sealed class EvratoMatchCentreScreenEvent : ScreenOpenedEvent()
