/*
 * Gathers the catalogue reads, namely the promoted feed, categories, channels, programmes,
 * productions and schedules, each returned as a Single. Several lookups chain, taking a Category,
 * Channel or Programme obtained from an earlier call.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.ChannelSchedule
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import io.reactivex.Single

interface FeedRepository {

    /**
     * clear and invalidatePromotedCache are synchronous and return nothing, so they cannot report
     * failure.
     */
    fun clear()

    fun getPromoted(isHubPlus: Boolean): Single<PromotedFeed>

    /**
     * Same as the one-argument form, but with an explicit size.
     */
    fun getPromoted(isHubPlus: Boolean, size: Int): Single<PromotedFeed>

    fun getCategories(): Single<List<Category>>

    fun getCategoryProgrammes(category: Category): Single<List<Programme>>

    fun getChannels(): Single<List<Channel>>

    fun getChannelProgrammes(channel: Channel): Single<List<Programme>>

    fun getAllProgrammes(): Single<List<Programme>>

    fun getADProgrammes(): Single<List<Programme>>

    fun getProgrammeById(programmeId: String): Single<Programme>

    fun getProgrammeProductions(programme: Programme): Single<List<Production>>

    fun invalidatePromotedCache()

    fun getSchedules(): Single<List<ChannelSchedule>>
}
