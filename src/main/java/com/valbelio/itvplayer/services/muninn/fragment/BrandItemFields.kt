/*
 * Immutable data holding a brand's fields from a GraphQL fragment, with nested classes for its
 * synopses, channel, series list and latest available title, all compared and copied by value as
 * Kotlin data classes.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.ChannelId

/**
 * Only ccid, categories, series and tier are non-null, so a brand can have no title, image,
 * channel or latest available title.
 */
data class BrandItemFields(
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val categories: List<Category>,
    val imageUrl: String?,
    val strapline: String?,
    val synopses: Synopses?,
    val channel: Channel?,
    val series: List<Series>,
    val latestAvailableTitle: LatestAvailableTitle?,
    val tier: List<String>
) : Fragment.Data {
    data class Synopses(
        val ninety: String?,
        val epg: String?
    )

    data class Channel(
        val name: ChannelId
    )

    data class Series(
        val seriesNumber: Int?,
        val longRunning: Boolean?,
        val numberOfAvailableEpisodes: Int?
    )

    /**
     * Unlike on the brand, synopses here is never null and availableNow always has a value.
     */
    data class LatestAvailableTitle(
        val ccid: String,
        val legacyId: String?,
        val broadcastDateTime: Long?,
        val availableNow: Boolean,
        val title: String?,
        val imageUrl: String?,
        val channel: Channel1?,
        val latestAvailableVersion: LatestAvailableVersion?,
        val strapline: String?,
        val synopses: Synopses1
    )

    /**
     * Same shape as Channel but a separate type, so a value of one can't be passed where the other
     * is expected.
     */
    data class Channel1(
        val name: ChannelId
    )

    data class LatestAvailableVersion(
        val ccid: String,
        val legacyId: String
    )

    data class Synopses1(
        val ninety: String?,
        val epg: String?
    )
}
