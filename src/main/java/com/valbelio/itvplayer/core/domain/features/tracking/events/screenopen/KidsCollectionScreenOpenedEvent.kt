package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The kids collection page opened. */
sealed class KidsCollectionScreenOpenedEvent : ScreenOpenedEvent() {
    object KidsCollectionPageScreenOpenedEvent : KidsCollectionScreenOpenedEvent()
}
