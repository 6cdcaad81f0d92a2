/*
 * Defines the closed set of user-journey tracking events for the upcoming section, each a data
 * class holding the values for one interaction.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.newandnext.UpcomingEventCta
import com.valbelio.itvplayer.core.model.tooltip.TooltipType

/**
 * Being sealed, a when over these subtypes can be exhaustive, so adding one forces every such when
 * to handle it.
 */
sealed class UpcomingUserJourneyEvent : UserJourneyEvent() {

    data class TabClickEvent(
        val category: CategoryDomainEntity,
    ) : UpcomingUserJourneyEvent()

    data class TooltipViewEvent(
        val tooltipType: TooltipType,
    ) : UpcomingUserJourneyEvent()

    data class TooltipClickEvent(
        val tooltipType: TooltipType,
    ) : UpcomingUserJourneyEvent()

    /**
     * Selection carries the item's category and index alongside the item.
     */
    data class UpcomingSelectItemEvent(
        val preTxItem: PreTxItem,
        val category: CategoryDomainEntity,
        val index: Int,
    ) : UpcomingUserJourneyEvent()

    /**
     * Same fields as selection, but recorded when an item is viewed.
     */
    data class UpcomingViewItemEvent(
        val preTxItem: PreTxItem,
        val category: CategoryDomainEntity,
        val index: Int,
    ) : UpcomingUserJourneyEvent()

    /**
     * Pairs the item with the clicked call-to-action, with no category or index.
     */
    data class UpcomingCtaClickEvent(
        val preTxItem: PreTxItem,
        val upcomingEventCta: UpcomingEventCta,
    ) : UpcomingUserJourneyEvent()
}
