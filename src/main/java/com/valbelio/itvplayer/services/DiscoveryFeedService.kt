/*
 * Contract for browsing the catalogue as Rx Singles: lists of categories, channels, all programmes
 * and the AD programmes; programmes narrowed by a category or channel; the productions of a
 * programme; a collection's feed results; and single lookups of a programme by id, or of a
 * production by id with or without audio description.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.collections.Collection
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import io.reactivex.Single

interface DiscoveryFeedService {
    fun getCategories(): Single<List<Category>>
    fun getChannels(): Single<List<Channel>>
    fun getAllProgrammes(): Single<List<Programme>>
    fun getADProgrammes(): Single<List<Programme>>
    fun getCollection(collection: Collection): Single<List<FeedResult>>
    fun getCategoryProgrammes(category: Category): Single<List<Programme>>
    fun getChannelProgrammes(channel: Channel): Single<List<Programme>>
    fun getProgrammeProductions(programme: Programme): Single<List<Production>>
    fun getProductionById(productionId: String, withAudioDescription: Boolean): Single<Production>
    fun getProgrammeById(programmeId: String): Single<Programme>
}
