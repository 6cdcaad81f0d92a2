package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** The news region picker screen opened. */
sealed class NewsRegionPickerScreenOpenedEvent : ScreenOpenedEvent() {
    object NewsRegionPickerScreenLoadOpenedEvent : NewsRegionPickerScreenOpenedEvent()
}
