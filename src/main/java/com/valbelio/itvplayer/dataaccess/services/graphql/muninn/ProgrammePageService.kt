/*
 * Declares suspending lookups of a programme page by brand legacy id, brand ccid, title ccid or
 * title legacy id. It also declares lookups of a title or brand by legacy id, or by an id that may
 * be either a ccid or a legacy id.
 */
package com.valbelio.itvplayer.dataaccess.services.graphql.muninn

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammeTitleOrBrandDomainEntity

interface ProgrammePageService {

    suspend fun getProgrammePage(brandLegacyId: String): ProgrammePageDomainEntity

    suspend fun getProgrammePageWithCcid(brandCcid: String): ProgrammePageDomainEntity

    suspend fun getProgrammePageWithTitleCcid(titleCcid: String): ProgrammePageDomainEntity

    suspend fun getProgrammePageWithTitleLegacyId(titleLegacyId: String): ProgrammePageDomainEntity

    suspend fun getTitlesOrBrandByCcidOrLegacyId(ccidOrLegacyId: String): ProgrammeTitleOrBrandDomainEntity

    suspend fun getTitlesOrBrandByLegacyId(legacyId: String): ProgrammeTitleOrBrandDomainEntity
}
