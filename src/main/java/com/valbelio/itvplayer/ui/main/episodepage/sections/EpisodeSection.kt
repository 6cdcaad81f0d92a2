/*
 * Describes one row of the episode page: a fixed item kind, plus the production, watch history and
 * watched fraction attached to that row, all of which can be reassigned.
 */
package com.valbelio.itvplayer.ui.main.episodepage.sections

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.library.sections.Section
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType

interface EpisodeSection : Section {
    /**
     * Each implementation either returns a constant here or takes the value in its constructor.
     */
    val itemType: EpisodeItemType

    var production: Production?
    var historyItem: HistoryItem?

    var watchedProgressFraction: Float
}
