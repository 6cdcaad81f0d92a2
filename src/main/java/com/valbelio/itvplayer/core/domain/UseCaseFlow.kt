package com.valbelio.itvplayer.core.domain

import kotlinx.coroutines.flow.Flow

/**
 * Interface for use cases.
 *
 * This is for use when returning a Flow
 */
interface UseCaseFlow<P, T> {
    /**
     * @param params The input parameters.
     * @return The resulting Flow from your [UseCaseFlow]
     */
    suspend operator fun invoke(
        params: P? = null
    ): Flow<T>
}
