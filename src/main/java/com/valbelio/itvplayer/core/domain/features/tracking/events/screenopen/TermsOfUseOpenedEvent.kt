package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The terms of use page opened from the settings menu. */
object TermsOfUseOpenedEvent : ScreenOpenedEvent()
