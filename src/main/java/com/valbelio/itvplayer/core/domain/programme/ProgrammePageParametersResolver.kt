/*
 * Turns one raw programme id into ProgrammePageParameters by looking up the matching title or
 * brand in the repository. Each lookup branch copies the same four ids from the response and sets
 * selectLatestSeries to false.
 */
package com.valbelio.itvplayer.core.domain.programme

import javax.inject.Inject

class ProgrammePageParametersResolver @Inject constructor(
    private val repository: ProgrammePageRepository
) {

     suspend operator fun invoke(id: String?): ProgrammePageParameters {
        return when {
            // A null or empty id yields parameters with every id null, which
            // GetProgrammePageUseCaseImpl rejects with NoValidResultException.
            id.isNullOrEmpty() -> ProgrammePageParameters()
            // Ids accepted by isValidCcid use the lookup that takes either kind of id, unlike the
            // legacy-only lookup below.
            id.isValidCcid() -> {
                val response = repository.getProgrammeTitleOrBrandByCcidOrLegacyId(id)
                ProgrammePageParameters(
                    brandLegacyId = response.brandLegacyId,
                    preSelectedTitleCcid = response.ccid,
                    brandCcid = response.brandCcid,
                    preSelectedTitleLegacyId = response.legacyId,
                    selectLatestSeries = false
                )
            }
            // Legacy ids may use 'a' in place of '/'
            id.contains('a') -> {
                // Every 'a' is replaced, so "1a2345a0001" is looked up as "1/2345/0001".
                id.replace('a', '/').let {
                    val response = repository.getProgrammeTitleOrBrandByLegacyId(it)
                    ProgrammePageParameters(
                        brandLegacyId = response.brandLegacyId,
                        preSelectedTitleCcid = response.ccid,
                        brandCcid = response.brandCcid,
                        preSelectedTitleLegacyId = response.legacyId,
                        selectLatestSeries = false
                    )
                }
            }
            else -> {
                // Ids with no 'a' go to the legacy lookup unchanged.
                val response = repository.getProgrammeTitleOrBrandByLegacyId(id)
                ProgrammePageParameters(
                    brandLegacyId = response.brandLegacyId,
                    preSelectedTitleCcid = response.ccid,
                    brandCcid = response.brandCcid,
                    preSelectedTitleLegacyId = response.legacyId,
                    selectLatestSeries = false
                )
            }
        }
    }

    companion object
}
