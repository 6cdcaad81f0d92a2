/*
 * Finds one PreTx item by legacyId within the repository's full list.
 */
package com.valbelio.itvplayer.core.domain.pretx

import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository

import javax.inject.Inject

internal class PreTxUseCaseImpl @Inject constructor(
    private val repository: PreTxRepository,
): PreTxUseCase {

    /**
     * @throws NoValidResultException
     */
    override suspend operator fun invoke(legacyId: String): PreTxItem {
        // getOrThrow rethrows a failed fetch; with duplicate legacyIds the first match wins, and
        // no match (including an empty list) throws NoValidResultException.
        return repository.getPreTx().getOrThrow().firstOrNull() { it.legacyId == legacyId } ?: throw NoValidResultException
    }
}
