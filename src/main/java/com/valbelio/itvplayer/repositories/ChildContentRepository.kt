/*
 * Returns the child programme list from a suspend call that takes no arguments.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.feed.Programme

interface ChildContentRepository {

    suspend fun getChildProgrammes(): List<Programme>
}
