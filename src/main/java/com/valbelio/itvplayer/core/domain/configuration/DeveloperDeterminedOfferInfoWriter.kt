package com.valbelio.itvplayer.core.domain.configuration

import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo

/**
 * Storage side of the offer info; both calls suspend and must run inside a coroutine.
 */
interface DeveloperDeterminedOfferInfoWriter {
    /**
     * Persists [developerDeterminedOfferInfo].
     * Returns the result of the write operation.
     */
    suspend fun write(developerDeterminedOfferInfo: DeveloperDeterminedOfferInfo): Boolean

    /**
     * Clears the stored [DeveloperDeterminedOfferInfo].
     * Returns the result of the write operation.
     */
    suspend fun clear(): Boolean
}
