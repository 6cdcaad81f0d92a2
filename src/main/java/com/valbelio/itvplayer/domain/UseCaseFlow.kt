/*
 * Contract for a parameterised call whose results arrive as a Flow of plain values.
 */
package com.valbelio.itvplayer.domain

import kotlinx.coroutines.flow.Flow

interface UseCaseFlow<in P, T> {
    suspend operator fun invoke(params: P): Flow<T>
}
