package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The restore-subscription screen opened. */
object RestoreSubscriptionOpenedEvent : ScreenOpenedEvent()
