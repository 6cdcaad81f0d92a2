/*
 * Builds Google Analytics parameter maps and turns feed values (tiers, genres, titles, rail types)
 * into lowercase analytics strings. addInitialParameters returns a new map of screen, app,
 * connection and consent fields. When no screen event is passed, it falls back to the shared
 * lastGaScreenEvent held on GoogleAnalyticsWrapperImpl. The addItemParameters extensions build a
 * nested item map and attach it to the receiver through putItems; the Tier overload converts the
 * tier with toString and delegates to the String overload. The genre helpers take the first
 * category and normalise it, most of them through the companion's getGenre.
 */
package com.valbelio.itvplayer.googleanalytics.helpers

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.DynamicUserAgentProvider
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.googleanalytics.ConnectionTypeMonitor
import com.valbelio.itvplayer.googleanalytics.CookiesMonitor
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.extensions.replaceAmpersand
import com.valbelio.itvplayer.googleanalytics.extensions.snakecase
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

internal class GaMapUtilsImpl(
    private val cookiesMonitor: CookiesMonitor,
    private val connectionTypeMonitor: ConnectionTypeMonitor,
    private val appsFlyerCredentials: AppsFlyerCredentials,
    private val appInfoProvider: AppInfoProvider,
    private val dynamicUserAgentProvider: DynamicUserAgentProvider
) : GaMapUtils {

    override fun addInitialParameters(setOptIns: Boolean, gaScreenEvent: GaScreenEvent?): GaMap {
        val gaMap = GaMap()
        // Screen name and screen type fall back to lastGaScreenEvent separately, so a null event
        // takes both values from whichever event was stored last.
        val screenName = gaScreenEvent?.screenName
            ?: GoogleAnalyticsWrapperImpl.lastGaScreenEvent.screenName
        gaMap.put("screen_name", GaMap.TrackableType.STRING(screenName))
        gaMap.put(
            "screen_type",
            GaMap.TrackableType.STRING(
                gaScreenEvent?.screenType
                    ?: GoogleAnalyticsWrapperImpl.lastGaScreenEvent.screenType
            )
        )
        gaMap.put("product_itv", GaMap.TrackableType.STRING("hub-itvx"))
        gaMap.put("platform_itv", GaMap.TrackableType.STRING("mobile_app"))
        gaMap.put(
            "version_number",
            GaMap.TrackableType.STRING("android_" + appInfoProvider.appVersionName)
        )
        // The connection type and user agent are read from their providers at each call, so every
        // map reflects the state at the moment it is built.
        gaMap.put("connection_type", GaMap.TrackableType.STRING(connectionTypeMonitor.getConnectionType()))

        // Custom variable to override the User Agent on GA
        gaMap.put("user_agent_custom", GaMap.TrackableType.STRING(dynamicUserAgentProvider.getUserAgent()))
        // Consent flags are added only on request, and are stored as the strings "true" or "false"
        // rather than as booleans.
        if (setOptIns) {
            gaMap.put(
                "marketing_opt_in",
                GaMap.TrackableType.STRING(if (cookiesMonitor.isMarketingOptInEnabled()) "true" else "false")
            )
            gaMap.put(
                "performance_opt_in",
                GaMap.TrackableType.STRING(if (cookiesMonitor.isPerformanceEnabled()) "true" else "false")
            )
        }
        // The AppsFlyer id and dev key depend only on marketing consent, not on setOptIns, so they
        // are added even when the opt-in flags are left out.
        if (cookiesMonitor.isMarketingOptInEnabled()) {
            gaMap.put("af_id", GaMap.TrackableType.STRING(appsFlyerCredentials.id))
            gaMap.put("dev_key", GaMap.TrackableType.STRING(appsFlyerCredentials.devKey))
        }
        return gaMap
    }

    @Suppress("LongParameterList")
    override fun GaMap.addItemParameters(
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
            timeDependantTag: String?
    ) {

        // Item fields go into their own map, which is attached to the receiver at the end. A
        // nullable argument that is null leaves its key out, while non-null arguments always
        // produce a key.
        val itemsGaMap = GaMap()
        itemId?.let { itemsGaMap.put("item_id", GaMap.TrackableType.STRING(it)) }
        itemsGaMap.put("item_name", GaMap.TrackableType.STRING(itemName.lowercase().snakecase()))
        itemType?.let { itemsGaMap.put("item_category", GaMap.TrackableType.STRING(it.lowercase())) }
        itemCategoryId?.let {
            itemsGaMap.put(
                "item_category2",
                GaMap.TrackableType.STRING(it.lowercase().snakecase().replaceAmpersand())
            )
        }
        itemsGaMap.put(
            "item_list_name",
            GaMap.TrackableType.STRING(itemListName.lowercase().snakecase().replaceAmpersand())
        )
        itemsGaMap.put("index", GaMap.TrackableType.INT(index))
        // The tier key is always written; a null or unrecognised tier is recorded as an empty
        // string.
        itemsGaMap.put("tier", GaMap.TrackableType.STRING(formatTier(tier)))
        itemSeries?.let { itemsGaMap.put("item_series", GaMap.TrackableType.INT(it)) }
        itemEpisodeId?.let { itemsGaMap.put("item_episode", GaMap.TrackableType.STRING(it)) }
        itemComponentType?.let {
            itemsGaMap.put("item_component_type", GaMap.TrackableType.STRING(it.lowercase().snakecase()))
        }
        itemFeed?.let { itemsGaMap.put("item_feed", GaMap.TrackableType.STRING(it)) }
        itemListType?.let { itemsGaMap.put("item_list_type", GaMap.TrackableType.STRING(it)) }
        itemsGaMap.put("item_list_position", GaMap.TrackableType.INT(itemListPosition))
        timeDependantTag?.let { itemsGaMap.put("content_tag_name", GaMap.TrackableType.STRING(it)) }

        // The same values are written again under the Google Analytics ecommerce item keys.
        // location_id carries the position as text, so position 3 becomes "3".
        itemsGaMap.put("item_category3", GaMap.TrackableType.STRING(formatTier(tier)))
        itemSeries?.let { itemsGaMap.put("item_category4", GaMap.TrackableType.INT(it)) }
        itemEpisodeId?.let { itemsGaMap.put("item_category5", GaMap.TrackableType.STRING(it)) }
        itemComponentType?.let {
            itemsGaMap.put("item_variant", GaMap.TrackableType.STRING(it.lowercase().snakecase()))
        }
        itemFeed?.let { itemsGaMap.put("item_list_id", GaMap.TrackableType.STRING(it)) }
        itemListType?.let { itemsGaMap.put("affiliation", GaMap.TrackableType.STRING(it)) }
        itemsGaMap.put("location_id", GaMap.TrackableType.STRING(itemListPosition.toString()))

        putItems(itemsGaMap)
    }

    /**
     * Replacements run before lowercasing, so "Rock & Roll-Live_Show" becomes "rock and roll live
     * show".
     */
    override fun String.formatProgrammeTitle(): String {
        return this.replace("&", "and")
            .replace("-", " ")
            .replace("_", " ")
            .lowercase()
    }

    /**
     * Matching is exact and case-sensitive: "PAID" gives "svod", while "paid" or null gives "".
     */
    override fun formatTier(tier: String?): String {
        return when (tier) {
            "PAID" -> "svod"
            "FREE" -> "avod"
            else -> ""
        }
    }

    /**
     * Reads only the latest production's categories and ignores the programme's own. It returns
     * the first entry unformatted, which may be null, and gives null for an empty or missing list.
     */
    override fun Programme.getCategoryForAnalytics(): String? {
        val allCategories: List<String?>? = latestProduction?.categories
        allCategories?.let {
            return it.firstOrNull()
        }
        return null
    }

    /**
     * The programme's own categories take precedence over the latest production's. A null first
     * entry yields null, and any other entry is normalised by getGenre.
     */
    override fun Programme.getGenreForAnalytics(): String? {
        val allCategories: List<String?>? =
            categories ?: latestProduction?.categories
        allCategories?.let {
            return it.firstOrNull()?.let { category ->
                return@let getGenre(category)
            }
        }
        return null
    }

    /**
     * Comparison ignores case, so "GRID" gives "grid"; any other value, including an empty string,
     * gives "rails".
     */
    override fun getScreenVariant(railType: String): String {
        return when (railType.lowercase()) {
            "grid" -> "grid"
            else -> "rails"
        }
    }

    /**
     * Tier.None maps to an empty string, the same result formatTier gives for an unknown tier.
     */
    override fun Tier.toContentType() = when (this) {
        Tier.None -> ""
        Tier.Free -> "avod"
        Tier.Paid -> "svod"
    }

    override fun Production.getGenreForAnalytics(): String? {
        // An empty category list returns null; otherwise the first category goes through getGenre.
        return categories.firstOrNull()?.let { return getGenre(it) }
    }

    /**
     * Unlike the Programme and Production versions, this uses getFormattedGenre instead of
     * getGenre, and a missing or empty list gives null.
     */
    override fun ContentInfo.getGenreForAnalytics(): String? =
        categories?.firstOrNull()?.getFormattedGenre()

    override fun RecommendationItem.getGenreForAnalytics(): String? {
        // Uses the key of the first genre, and returns null when there are no genres.
        return genres.firstOrNull()?.key?.getFormattedGenre()
    }

    /**
     * The tier reaches formatTier as tier.toString(), and formatTier recognises only the exact
     * strings "PAID" and "FREE".
     */
    @Suppress("LongParameterList")
    override fun GaMap.addItemParameters(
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
        timeDependantTag: String?
    ) = addItemParameters(
        itemId,
        itemName,
        itemType,
        itemCategory,
        itemListName,
        index,
        tier.toString(),
        itemSeries,
        itemEpisodeId,
        itemComponentType,
        itemFeed,
        itemListType,
        itemListPosition,
        timeDependantTag
    )

    companion object {
        const val GENRE_FILMS = "films"
        // The category is lowercased, hyphenated and has its ampersands replaced. A result equal
        // to "film" is then rewritten to "films", so "Film" ends up as "films".
        fun getGenre(category: String): String {
            val genre = category.lowercase().hyphenate().replaceAmpersand()
            return if (genre == "film") GENRE_FILMS else genre
        }
    }
}
