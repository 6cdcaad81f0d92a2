package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The search screen opened, with results or with none. */
sealed class SearchScreenEvent : ScreenOpenedEvent()
