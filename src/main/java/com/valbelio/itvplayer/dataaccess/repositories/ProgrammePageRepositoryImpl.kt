/*
 * Serves programme pages and title-or-brand entities looked up by id, ccid or legacy id, sending
 * each request through the shared cache helper fetch. Every method builds a string key with
 * String.format from its own format constant and the caller's id. It then hands fetch that key,
 * the expected entity class and the injected cache, plus a lambda that calls the matching
 * ProgrammePageService method. The service is reached only from inside those lambdas, so fetch
 * decides whether it is called. Page lookups return ProgrammePageDomainEntity, and the two
 * title-or-brand lookups return ProgrammeTitleOrBrandDomainEntity.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.programme.ProgrammePageRepository
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammeTitleOrBrandDomainEntity
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetch
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProgrammePageService

import javax.inject.Inject

class ProgrammePageRepositoryImpl
/**
 * Constructor injection supplies the service and the cache; the class keeps no other state between
 * calls.
 */
@Inject
constructor(
    private val pageService: ProgrammePageService,
    private val cache: Cache
) : ProgrammePageRepository {

    override suspend fun getProgrammePage(id: String): ProgrammePageDomainEntity {
        // The id goes into the key unchanged, with no trimming or validation.
        val key = String.format(KEY_PROGRAMME_PAGE_FORMAT, id)
        // The class argument must match the declared return type, because fetch is told which type
        // the value under this key should be.
        return fetch(key, ProgrammePageDomainEntity::class, cache) {
            pageService.getProgrammePage(id)
        }
    }

    override suspend fun getProgrammePageForBrandCcid(ccid: String): ProgrammePageDomainEntity {
        val key = String.format(KEY_PROGRAMME_PAGE_CCID_FORMAT, ccid)
        return fetch(key, ProgrammePageDomainEntity::class, cache) {
            pageService.getProgrammePageWithCcid(ccid)
        }
    }

    override suspend fun getProgrammePageForTitleCcid(ccid: String): ProgrammePageDomainEntity {
        val key = String.format(KEY_PROGRAMME_PAGE_TITLE_CCID_FORMAT, ccid)
        return fetch(key, ProgrammePageDomainEntity::class, cache) {
            pageService.getProgrammePageWithTitleCcid(ccid)
        }
    }

    override suspend fun getProgrammePageForTitleLegacyId(
        titleLegacyId: String
    ): ProgrammePageDomainEntity {
        val key =
            String.format(
                KEY_PROGRAMME_PAGE_TITLE_LEGACY_ID_FORMAT,
                titleLegacyId
            )
        return fetch(key, ProgrammePageDomainEntity::class, cache) {
            pageService.getProgrammePageWithTitleLegacyId(titleLegacyId)
        }
    }

    override suspend fun getProgrammeTitleOrBrandByCcidOrLegacyId(
        id: String
    ): ProgrammeTitleOrBrandDomainEntity {
        // The same id string may be a ccid or a legacy id here; the service call decides which,
        // while the key only records the raw id.
        val key =
            String.format(
                KEY_PROGRAMME_TITLE_OR_BRAND_CCID_LEGACY_FORMAT,
                id
            )
        // The entity class differs from the page lookups above, so the class argument must change
        // along with the return type.
        return fetch(key, ProgrammeTitleOrBrandDomainEntity::class, cache) {
            pageService.getTitlesOrBrandByCcidOrLegacyId(id)
        }
    }

    override suspend fun getProgrammeTitleOrBrandByLegacyId(
        id: String
    ): ProgrammeTitleOrBrandDomainEntity {
        val key =
            String.format(KEY_PROGRAMME_TITLE_OR_BRAND_LEGACY_FORMAT, id)
        return fetch(key, ProgrammeTitleOrBrandDomainEntity::class, cache) {
            pageService.getTitlesOrBrandByLegacyId(id)
        }
    }
}
