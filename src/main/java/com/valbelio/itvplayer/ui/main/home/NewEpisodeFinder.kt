/*
 * Contract for picking out the programmes that have new episodes, given a list of history items.
 */
package com.valbelio.itvplayer.ui.main.home

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.history.HistoryItem

interface NewEpisodeFinder {

    fun findNewEpisodes(
        programmes: List<Programme>,
        historyItems: List<HistoryItem>
    ): List<Programme>
}
