/*
 * TileTrackingInfo records where a tile sits: its parent rail's id, title and position, plus the
 * item and its own position. It also carries the tracking rail type and the optional itemFeed,
 * persoRailPosition and tabbedRailData. toTrackingType maps the tile factory's RailType onto
 * TrackingRailType for these records.
 */
package com.valbelio.itvplayer.tilefactory.tile.tracking

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TrackingRailType
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.tilefactory.RailType

data class TileTrackingInfo(
    val parentId: String,
    val parentTitle: String,
    val parentPosition: Int,
    val item: FeedResult,
    val position: Int,
    val railType: TrackingRailType,
    val itemFeed: String? = null,
    val persoRailPosition: Int? = null,
    val tabbedRailData: TabbedRailTrackingData? = null,
)

fun RailType.toTrackingType(): TrackingRailType {
    /**
     * The when has no else branch, so a new RailType needs a mapping here before this compiles.
     */
    return when (this) {
        RailType.Standard -> TrackingRailType.StandardLandscape
        RailType.PromoLandscape -> TrackingRailType.PromoLandscape
        RailType.LowMeta -> TrackingRailType.LowMeta
        RailType.PromoPortrait -> TrackingRailType.PromoPortrait
        // Numbered and plain small portrait rails report the same tracking type.
        RailType.SmallPortrait, RailType.NumberedSmallPortrait -> TrackingRailType.StandardPortrait
        // All three grid variants collapse into a single Grid tracking type.
        RailType.Grid, RailType.GridLandscape, RailType.GridPortrait -> TrackingRailType.Grid
    }
}
