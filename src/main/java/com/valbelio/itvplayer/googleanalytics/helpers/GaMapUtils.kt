/*
 * Declares the helpers that an analytics event builder relies on. They add per-item parameters to
 * a GaMap, read genre and category from content models, format screen variants, tiers and titles,
 * and create a GaMap with its initial parameters. Most are member extensions, so they can only be
 * called inside an implementing class or a scope that has one as receiver.
 */
package com.valbelio.itvplayer.googleanalytics.helpers

import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

interface GaMapUtils {
    fun GaMap.addItemParameters(
        itemId: String?,
        itemName: String,
        itemType: String?,
        itemCategory: String?,
        itemListName: String,
        index: Int,
        tier: Tier,
        itemSeries: Int?,
        itemEpisodeId: String?,
        itemComponentType: String?,
        itemFeed: String?,
        itemListType: String?,
        itemListPosition: Int,
        timeDependantTag: String? = null,
    )

    /**
     * Takes the same parameters as the overload above, except that the tier is already a String
     * and the category is passed as an id.
     */
    fun GaMap.addItemParameters(
        itemId: String?,
        itemName: String,
        itemType: String?,
        itemCategoryId: String?,
        itemListName: String,
        index: Int,
        tier: String?,
        itemSeries: Int?,
        itemEpisodeId: String?,
        itemComponentType: String?,
        itemFeed: String?,
        itemListType: String?,
        itemListPosition: Int,
        timeDependantTag: String? = null
    )

    fun Production.getGenreForAnalytics(): String?

    fun Programme.getGenreForAnalytics(): String?

    fun Programme.getCategoryForAnalytics(): String?

    fun RecommendationItem.getGenreForAnalytics(): String?

    fun ContentInfo.getGenreForAnalytics(): String?

    fun getScreenVariant(railType: String): String

    fun formatTier(tier: String?): String

    fun Tier.toContentType(): String

    fun String.formatProgrammeTitle(): String

    /**
     * Both arguments have defaults, so a bare call passes setOptIns = true and a null screen
     * event.
     */
    fun addInitialParameters(setOptIns: Boolean = true, gaScreenEvent: GaScreenEvent? = null): GaMap
}
