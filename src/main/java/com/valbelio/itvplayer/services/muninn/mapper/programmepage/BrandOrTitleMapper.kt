/*
 * Merges the results of the two title-or-brand lookup queries into one
 * ProgrammeTitleOrBrandDomainEntity, using only the first element of each result list.
 */
package com.valbelio.itvplayer.services.muninn.mapper.programmepage

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammeTitleOrBrandDomainEntity
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByCCIdOrLegacyQuery
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByLegacyIdQuery
import javax.inject.Inject

/**
 * Reads which title (if any) and which brand an id lookup found. The queries return ccids only,
 * so the legacy ids stay null.
 */
class BrandOrTitleMapper @Inject constructor() {

    fun convertToBrandOrTitleDataDomainEntity(data: TitlesOrBrandByCCIdOrLegacyQuery.Data): ProgrammeTitleOrBrandDomainEntity {
        // A title found by ccid wins over one found by legacy id. For brandCcid the order is: that
        // title's brand, then the legacy-id title's brand, then the brand found by ccid, then the
        // brand found by legacy id. If every list is empty the result is null. The brand can
        // therefore come from a different lookup than the title.
        val byCcid = data.maybeTitleCCId.firstOrNull()
        val byLegacyId = data.maybeTitleLegacy.firstOrNull()
        return ProgrammeTitleOrBrandDomainEntity(
            ccid = byCcid?.ccid ?: byLegacyId?.ccid,
            legacyId = null,
            brandCcid = byCcid?.brand?.ccid ?: byLegacyId?.brand?.ccid
                ?: data.maybeBrandCCId.firstOrNull()?.ccid ?: data.maybeBrandLegacy.firstOrNull()?.ccid,
            brandLegacyId = null,
        )
    }

    fun convertToBrandOrTitleDataDomainEntity(data: TitlesOrBrandByLegacyIdQuery.Data): ProgrammeTitleOrBrandDomainEntity {
        // The same first-match rule applies here: the title's own brand, then the brand of
        // maybeTitleBrandLegacy, then maybeBrandLegacy.
        val title = data.maybeTitleLegacy.firstOrNull()
        return ProgrammeTitleOrBrandDomainEntity(
            ccid = title?.ccid,
            legacyId = null,
            brandCcid = title?.brand?.ccid ?: data.maybeTitleBrandLegacy.firstOrNull()?.brand?.ccid
                ?: data.maybeBrandLegacy.firstOrNull()?.ccid,
            brandLegacyId = null,
        )
    }
}
