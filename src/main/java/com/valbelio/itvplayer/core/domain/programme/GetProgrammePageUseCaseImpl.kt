/*
 * Loads a programme page from the first usable id and marks which title should be preselected. Ids
 * are tried in a fixed order: brand ccid, brand legacy id, title ccid, then title legacy id. A
 * brand id therefore always wins over a title id when both are present.
 */
package com.valbelio.itvplayer.core.domain.programme

import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import javax.inject.Inject

class GetProgrammePageUseCaseImpl @Inject constructor(
    private val repository: ProgrammePageRepository
) : GetProgrammePageUseCase {

    override suspend fun invoke(params: ProgrammePageParameters): ProgrammePageDomainEntity {
        // Empty ids and the literal text "null" are treated as absent
        val brandCcid = params.brandCcid.takeIf { !it.isNullOrEmpty() && !it.lowercase().contentEquals("null") }
        val brandLegacy = params.brandLegacyId.takeIf { !it.isNullOrEmpty() && !it.lowercase().contentEquals("null") }
        val titleCcid = params.preSelectedTitleCcid.takeIf { !it.isNullOrEmpty() && !it.lowercase().contentEquals("null") }
        // Only the part before '#' is kept, so "12/345#9" becomes "12/345" for both the lookup and
        // the stored preselection.
        val titleLegacy =
            params.preSelectedTitleLegacyId.takeIf { !it.isNullOrEmpty() && !it.lowercase().contentEquals("null") }?.substringBefore("#")

        val response: ProgrammePageDomainEntity = if (brandCcid != null) {
            repository.getProgrammePageForBrandCcid(brandCcid)
        } else if (brandLegacy != null) {
            repository.getProgrammePage(brandLegacy)
        } else if (titleCcid != null) {
            repository.getProgrammePageForTitleCcid(titleCcid)
        } else {
            if (titleLegacy != null) {
                repository.getProgrammePageForTitleLegacyId(titleLegacy)
            } else {
                // Reached when every id was null, empty or "null".
                throw NoValidResultException
            }
        }
        // A page with no titles is also rejected. Otherwise the cleaned title ids are written onto
        // the entity, even when they are null.
        if (response.titles.isNotEmpty()) {
            response.preSelectedTitleCcid = titleCcid
            response.preSelectedTitleLegacyId = titleLegacy
            return response
        } else {
            throw NoValidResultException
        }
    }
}
