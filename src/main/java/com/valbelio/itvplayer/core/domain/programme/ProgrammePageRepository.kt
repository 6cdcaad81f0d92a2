/*
 * Each lookup accepts a ccid, a legacy id, or both, as its name states. String.isValidCcid tells
 * the two apart: "10/1234/0001#001" is a legacy id, and any other non-blank id is a ccid.
 */
package com.valbelio.itvplayer.core.domain.programme

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammeTitleOrBrandDomainEntity

/**
 * Programme pages and the title or brand behind an id, by ccid or legacy id.
 */
interface ProgrammePageRepository {

    /**
     * The id's kind is not fixed by this signature, unlike the next three methods.
     */
    suspend fun getProgrammePage(id: String): ProgrammePageDomainEntity

    suspend fun getProgrammePageForBrandCcid(ccid: String): ProgrammePageDomainEntity

    suspend fun getProgrammePageForTitleCcid(ccid: String): ProgrammePageDomainEntity

    suspend fun getProgrammePageForTitleLegacyId(titleLegacyId: String): ProgrammePageDomainEntity

    /**
     * Accepts either kind of id, while getProgrammeTitleOrBrandByLegacyId below takes legacy ids
     * only.
     */
    suspend fun getProgrammeTitleOrBrandByCcidOrLegacyId(id: String): ProgrammeTitleOrBrandDomainEntity

    suspend fun getProgrammeTitleOrBrandByLegacyId(id: String): ProgrammeTitleOrBrandDomainEntity
}
