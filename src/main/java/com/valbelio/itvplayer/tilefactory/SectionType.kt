/*
 * Models the kinds of section a page can show, each with an id taken from the constructor argument
 * of SectionType. Rails reuse their railId, while banners and the news region selector generate a
 * random UUID.
 */
package com.valbelio.itvplayer.tilefactory

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.model.munin.DisplayType
import com.valbelio.itvplayer.core.model.munin.NoOnwardJourney
import com.valbelio.itvplayer.core.model.munin.SubsequentJourney
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.tilefactory.banner.AdvertisingBannerData
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailData
import com.valbelio.itvplayer.tilefactory.tile.TileData
import java.util.UUID

sealed class SectionType(val id: String) {

    /**
     * As a singleton object, its UUID is generated once when the object is initialised, so the id
     * stays the same for the whole process.
     */
    data object NewsRegionSelectorBanner : SectionType(UUID.randomUUID().toString())

    data class TabbedRail(
        val railId: String,
        val title: String,
        val imageUrl: String?,
        val displayType: DisplayType? = null,
        val data: List<TabbedRailData>
    ) : SectionType(railId)

    /**
     * Tiles is a snapshot-state list, so Compose code reading it recomposes when tiles are added
     * or removed in place.
     */
    data class Rail(
        val railId: String,
        val railType: RailType,
        val title: String = "",
        val tiles: SnapshotStateList<TileData>,
        val onwardJourney: SubsequentJourney = NoOnwardJourney,
        val itemFeed: String? = null,
        val persoRailPosition: Int? = null,
    ) : SectionType(railId)

    data class PremiumRail(
        val railId: String,
        val railType: RailType,
        val tiles: SnapshotStateList<TileData>,
        val title: String,
        val subscriptionOffer: SubscriptionStatus.Offer?,
        val benefits: List<String>,
        val briefLegalCopy: List<String>
    ) : SectionType(railId) {
        /**
         * Only the id, type and tile list carry over, with the same list instance. Title, offer,
         * benefits and legal copy are dropped, and the remaining Rail fields take their defaults.
         */
        fun asRail(): Rail = Rail(railId = railId, railType = railType, tiles = tiles)
    }

    /**
     * Every construction draws a fresh id. Data-class equality only compares the constructor
     * fields, so two equal banners can still have different ids.
     */
    data class PartnerBanner(
        val bannerImageUrl: String?,
        val adservedBannerInfo: CollectionBanner?,
        val isAvod: Boolean
    ) : SectionType(UUID.randomUUID().toString())

    data class AdvertisingBanner(
        val bannerData: AdvertisingBannerData
    ) : SectionType(UUID.randomUUID().toString())

    data class UpsellBanner(
        val upsellBannerType: UpsellBannerType
    ) : SectionType(UUID.randomUUID().toString())
}
