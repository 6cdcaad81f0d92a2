/*
 * Declares the feed lookups as RxJava Singles, so each subscription yields one result or one
 * error: programmes by id, in full or by channel or category, categories, channels, schedules,
 * promoted content and a programme's productions.
 */
package com.valbelio.itvplayer.dataaccess.services

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.ChannelSchedule
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import io.reactivex.Single

interface FeedService {

    fun getProgrammeById(programmeId: String): Single<Programme?>

    fun getAllProgrammes(): Single<List<Programme>>

    fun getCategories(): Single<List<Category>>

    fun getADProgrammes(): Single<List<Programme>>

    fun getSchedules(): Single<List<ChannelSchedule>>

    /**
     * Channel and category lookups take the whole entity rather than an id, so callers need an
     * instance, such as one from getChannels or getCategories.
     */
    fun getChannelProgrammes(channel: Channel): Single<List<Programme>>

    fun getCategoryProgrammes(category: Category): Single<List<Programme>>

    fun getChannels(): Single<List<Channel>>

    fun getPromoted(
        isHubPlus: Boolean,
        size: Int,
    ): Single<PromotedFeed>

    fun getProgrammeProductions(programme: Programme): Single<List<Production>>
}
