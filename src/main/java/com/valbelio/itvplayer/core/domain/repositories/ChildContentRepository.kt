package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.feed.Programme

/**
 * The children's programmes of the kids collection page; a failed fetch throws.
 */
interface ChildContentRepository {
    suspend fun getChildProgrammes(): List<Programme>
}
