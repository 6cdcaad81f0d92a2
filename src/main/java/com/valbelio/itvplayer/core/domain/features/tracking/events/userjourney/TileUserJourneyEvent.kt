package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * Sealed so handlers can match impression and click exhaustively; both wrap one TileTrackingData
 * and still pass as UserJourneyEvent.
 */
sealed class TileUserJourneyEvent : UserJourneyEvent() {

    /**
     * Tile impression event data class
     * This event should be triggered when a tile is displayed in a carousel. That is when it becomes visible on
     * the screen when browsing a page.
     */
    data class TileImpressionEvent(
        val impression: TileTrackingData,
    ) : TileUserJourneyEvent()

    /**
     * Tile clicked event data class
     *
     * This event should be triggered when a user clicks on any tile.
     */
    data class TileClickEvent(
        val item: TileTrackingData,
    ) : TileUserJourneyEvent()
}
