/*
 * Declares a source of continue-watching items, exposed as a Flow that emits whole lists.
 */
package com.valbelio.itvplayer.domain.continuewatching

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem

import kotlinx.coroutines.flow.Flow

interface ContinueWatchingRepository {
    suspend fun getContinueWatchingItems(): Flow<List<ContinueWatchingItem>>
}
