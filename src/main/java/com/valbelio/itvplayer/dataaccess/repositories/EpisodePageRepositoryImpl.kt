/*
 * Serves episode pages looked up by brand or title legacy id, checking the injected Cache before
 * calling the GraphQL service. Both public methods build a cache key from their id and pass the
 * service call as a lambda to fetch, which runs it only when the cache has nothing under that key.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.services.GraphQlService
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.episode.EpisodePageRepository
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import javax.inject.Inject
import kotlin.reflect.KClass

internal class EpisodePageRepositoryImpl @Inject constructor(
    private val graphQlService: GraphQlService,
    private val cache: Cache,
) : EpisodePageRepository {

    /**
     * Key example: brandLegacyId "123" gives "KEY_EPISODE_PAGE_123", and a page found under that
     * key is returned as Content without calling graphQlService.
     */
    override suspend fun getEpisodePage(brandLegacyId: String) =
        fetch(
            KEY_GET_EPISODE_PAGE_FORMAT.format(brandLegacyId),
            EpisodePageDomainEntity::class,
            cache,
        ) {
            graphQlService.getEpisodePage(brandLegacyId)
        }

    /**
     * Uses its own key prefix, so a page fetched by title id gets a separate cache entry from one
     * fetched by brand id, even when both ids lead to the same page.
     */
    override suspend fun getEpisodePageForTitleLegacyId(
        titleLegacyId: String
    ): DomainResponse<EpisodePageDomainEntity> =
        fetch(
            KEY_GET_EPISODE_PAGE_TITLE_LEGACY_ID_FORMAT.format(titleLegacyId),
            EpisodePageDomainEntity::class,
            cache,
        ) {
            graphQlService.getEpisodePageWithTitleLegacyId(titleLegacyId)
        }

    /**
     * The service's answer through the cache: a cached page is given as content; otherwise the
     * service call's answer is given, and its content cached (an error is not).
     */
    private suspend fun <T : Any> fetch(
        key: String,
        kClass: KClass<T>,
        cache: Cache,
        serviceCall: suspend () -> DomainResponse<T>,
    ): DomainResponse<T> =
        cache.getSuspend(key, kClass)?.let { DomainResponse.Content(it) }
            ?: serviceCall().also { if (it is DomainResponse.Content) cache.put(key, it.result) }

    companion object {
        private const val KEY_GET_EPISODE_PAGE_FORMAT = "KEY_EPISODE_PAGE_%s"
        private const val KEY_GET_EPISODE_PAGE_TITLE_LEGACY_ID_FORMAT =
            "KEY_EPISODE_PAGE_TITLE_LEGACY_ID_%S"
    }
}
