package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

/** A My ITVX tab (continue watching, my list, downloads) or its value proposition opened. */
sealed class MyItvxScreenOpenedEvent : ScreenOpenedEvent() {
    object ItvxContinueWatchingScreenLoadOpenedEvent : MyItvxScreenOpenedEvent()
    object ItvxMyListScreenOpenedEvent : MyItvxScreenOpenedEvent()
    object ItvxDownloadsScreenOpenedEvent : MyItvxScreenOpenedEvent()
    object ItvxValuePropositionScreenOpenedEvent : MyItvxScreenOpenedEvent()
}
