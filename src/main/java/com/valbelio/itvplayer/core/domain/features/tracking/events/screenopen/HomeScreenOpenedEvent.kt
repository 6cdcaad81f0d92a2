package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The home screen opened, for a kids or a main profile. */
sealed class HomeScreenOpenedEvent : ScreenOpenedEvent() {
    object KidsHomeScreenOpenedEvent : HomeScreenOpenedEvent()
    object MainHomeScreenOpenedEvent : HomeScreenOpenedEvent()
}
