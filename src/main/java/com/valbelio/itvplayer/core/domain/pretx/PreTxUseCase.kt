package com.valbelio.itvplayer.core.domain.pretx

/**
 * Finds the pre-transmission item with the given legacy id.
 */
interface PreTxUseCase {
    suspend operator fun invoke(legacyId: String): PreTxItem
}
