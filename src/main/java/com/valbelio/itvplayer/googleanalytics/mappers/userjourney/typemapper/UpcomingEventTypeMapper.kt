/*
 * Maps events from the upcoming-programmes screen to Google Analytics events. mapEvent picks a
 * branch for each UpcomingUserJourneyEvent subtype, and each branch starts from the base map given
 * by GaMapUtils.addInitialParameters. Item view and item select events share buildItemMap, so both
 * send identical item parameters and differ only in event type. The companion constants hold the
 * fixed strings used for the tab, tooltip and item fields.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent.TabClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent.TooltipClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent.TooltipViewEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent.UpcomingCtaClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent.UpcomingSelectItemEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpcomingUserJourneyEvent.UpcomingViewItemEvent
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedGenre
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedModuleName
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

/**
 * Takes only GaMapUtils, which supplies the base map and the formatting and item extensions
 * brought into scope through with(mapUtils).
 */
class UpcomingEventTypeMapper @Inject constructor(private val mapUtils: GaMapUtils) :
    EventTypeMapper<UpcomingUserJourneyEvent> {

    /**
     * Builds the map for one programme shown in a category row, where index is the item's
     * zero-based place in that row.
     */
    private fun buildItemMap(preTxItem: PreTxItem, category: CategoryDomainEntity, index: Int): GaMap =
        mapUtils.addInitialParameters().apply {
            // The module name is the category name formatted by getFormattedModuleName with the
            // upcoming- prefix added, and the same string is passed again as the module argument
            // below.
            val moduleName = "upcoming-${category.name.getFormattedModuleName()}"
            put("module_name", GaMap.TrackableType.STRING(moduleName))
            // Only the first genre is used; when genres is null or empty, genre is null and no
            // genre key is added. The null value is still passed on to addItemParameters.
            val genre = preTxItem.genres?.firstOrNull()?.getFormattedGenre()
            if (genre != null) {
                put("genre", GaMap.TrackableType.STRING(genre))
            }
            // Adds the item parameters into this map
            with(mapUtils) { addItemParameters(
                preTxItem.ccid,
                preTxItem.title.formatProgrammeTitle(),
                UPCOMING,
                genre,
                moduleName,
                index + 1,
                preTxItem.tier,
                preTxItem.seriesNumber,
                null,
                SCROLL_CONTENT_BLOCK,
                UPCOMING_PAGE,
                COLLECTIONS_STANDARD,
                1
            ) }
        }

    /**
     * Unlike the top-bar mapper, no branch here returns null, although the return type allows it.
     * The two item events differ only in VIEW_ITEM versus SELECT_ITEM.
     */
    override fun mapEvent(event: UpcomingUserJourneyEvent): GaEvent? = when (event) {
        is TabClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters().apply {
                // sub_navigation comes from the name of the category id passed through
                // getFormattedGenre, while button_name is the category's display name lowercased,
                // so the two can differ for the same tab.
                put("sub_navigation", GaMap.TrackableType.STRING(event.category.id.name.getFormattedGenre()))
                put("navigation_position", GaMap.TrackableType.STRING(TOP))
                put("button_name", GaMap.TrackableType.STRING(event.category.name.lowercase()))
            }
        )
        is TooltipViewEvent -> GaEvent(
            eventType = EventType.NOTIFICATION_VIEW_EVENT,
            parameters = mapUtils.addInitialParameters().apply {
                // Only REMIND_ME and MORE_INFO have names of their own; any other tooltip type
                // still sends the event through the else branch.
                put("notification_name", GaMap.TrackableType.STRING(when (event.tooltipType) {
                    TooltipType.REMIND_ME -> TOOLTIP_REMIND_ME
                    TooltipType.MORE_INFO -> TOOLTIP_MORE_INFO
                    else -> ""
                }))
            }
        )
        is TooltipClickEvent -> GaEvent(
            eventType = EventType.NOTIFICATION_CLICK_EVENT,
            parameters = mapUtils.addInitialParameters().apply {
                put("notification_name", GaMap.TrackableType.STRING(when (event.tooltipType) {
                    TooltipType.REMIND_ME -> TOOLTIP_REMIND_ME
                    TooltipType.MORE_INFO -> TOOLTIP_MORE_INFO
                    else -> ""
                }))
                // A tooltip click is always reported as the close button, whatever the tooltip
                // type.
                put("button_name", GaMap.TrackableType.STRING(CLOSE))
            }
        )
        is UpcomingCtaClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = mapUtils.addInitialParameters().apply {
                // The CTA name has underscores replaced by spaces and is lowercased, so a name
                // such as REMIND_ME would be sent as remind me.
                put("button_name", GaMap.TrackableType.STRING(event.upcomingEventCta.name.replace("_", " ").lowercase()))
                // Here the title is only lowercased, whereas buildItemMap formats it with
                // formatProgrammeTitle.
                put("programme", GaMap.TrackableType.STRING(event.preTxItem.title.lowercase()))
                // The series key is added only when seriesNumber is non-null, and it is sent as an
                // INT after toInt().
                event.preTxItem.seriesNumber?.let { put("series", GaMap.TrackableType.INT(it.toInt())) }
                put("content_id", GaMap.TrackableType.STRING(event.preTxItem.ccid))
                // toContentType is a GaMapUtils extension on the tier, so it needs with(mapUtils)
                // to be in scope.
                put("content_type_itv", GaMap.TrackableType.STRING(with(mapUtils) { event.preTxItem.tier.toContentType() }))
                event.preTxItem.genres?.firstOrNull()?.let {
                    put("genre", GaMap.TrackableType.STRING(it.getFormattedGenre()))
                }
            }
        )
        is UpcomingViewItemEvent -> GaEvent(
            eventType = EventType.VIEW_ITEM,
            parameters = buildItemMap(event.preTxItem, event.category, event.index)
        )
        is UpcomingSelectItemEvent -> GaEvent(
            eventType = EventType.SELECT_ITEM,
            parameters = buildItemMap(event.preTxItem, event.category, event.index)
        )
    }

    /**
     * Fixed values for this mapper; UPCOMING, UPCOMING_PAGE, SCROLL_CONTENT_BLOCK and
     * COLLECTIONS_STANDARD are passed as arguments to addItemParameters.
     */
    companion object {
        private const val UPCOMING = "upcoming"
        private const val UPCOMING_PAGE = "upcoming_page"
        private const val SCROLL_CONTENT_BLOCK = "scroll_content_block"
        private const val COLLECTIONS_STANDARD = "collections_standard"
        private const val TOOLTIP_REMIND_ME = "tooltip-remind-me"
        private const val TOOLTIP_MORE_INFO = "tooltip-more-info"
        private const val CLOSE = "close"
        private const val TOP = "top"
    }
}
