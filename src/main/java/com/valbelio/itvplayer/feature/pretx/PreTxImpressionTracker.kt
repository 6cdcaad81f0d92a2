/*
 * Turns pre-TX page actions into tracking events and hands each one to the injected
 * UserJourneyTracker. The screen-open event wraps the item. The button event carries the button
 * name, the item and an optional panel name. Both tile events build their tile data through
 * TileTrackingDataCreator. The class keeps no state of its own, so the methods may be called in
 * any order and as often as the page needs.
 */
package com.valbelio.itvplayer.feature.pretx

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PreTxScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PreTxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.tilefactory.tile.creator.TileTrackingDataCreator
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import javax.inject.Inject

/**
 * Sends the pre-TX page's screen, button and rail tile events.
 */
class PreTxImpressionTracker @Inject constructor(
    private val userJourneyTracker: UserJourneyTracker,
    private val tileTrackingDataCreator: TileTrackingDataCreator,
) {

    /**
     * Goes through the tracker's separate screen-opened path, not through sendUserJourneyEvent
     * like the other three methods.
     */
    fun trackScreenOpened(item: PreTxItem) {
        userJourneyTracker.sendScreenOpenedEvent(PreTxScreenOpenedEvent(item))
    }

    /**
     * The onward-journey panel, when the click came from one, is the event's module.
     */
    fun trackOnButtonClick(buttonName: String, item: PreTxItem?, onwardJourneyPanelName: String?) {
        // Both the item and the panel name may be null, and they are passed to the event
        // unchanged.
        userJourneyTracker.sendUserJourneyEvent(
            PreTxUserJourneyEvent.PreTxButtonClick(buttonName, item, onwardJourneyPanelName)
        )
    }

    /**
     * The container type is fixed to EditorialRail, so every tile tracked here is reported as an
     * editorial-rail tile.
     */
    fun trackOnTileClick(tileTrackingInfo: TileTrackingInfo) {
        userJourneyTracker.sendUserJourneyEvent(
            TileUserJourneyEvent.TileClickEvent(
                tileTrackingDataCreator.create(tileTrackingInfo, TileContainerType.EditorialRail)
            )
        )
    }

    /**
     * Same tile data as trackOnTileClick, sent as an impression instead of a click; how often it
     * fires depends only on the caller.
     */
    fun trackOnTileView(tileTrackingInfo: TileTrackingInfo) {
        userJourneyTracker.sendUserJourneyEvent(
            TileUserJourneyEvent.TileImpressionEvent(
                tileTrackingDataCreator.create(tileTrackingInfo, TileContainerType.EditorialRail)
            )
        )
    }
}
