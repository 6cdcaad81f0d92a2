package com.valbelio.itv.core.player.viewmodel.util

import com.valbelio.itvplayer.core.model.content.ContentBreak

/*
 * Update the content breaks in-memory list to correctly marks the relevant item as
 * watched.
 */
internal fun List<ContentBreak>.markAsWatched(contentBreak: ContentBreak): List<ContentBreak> {
    // Returns a new list. Every element equal to contentBreak is marked, including duplicates, and
    // none if it is absent.
    return map { contentBreakItem ->
        if (contentBreakItem == contentBreak) {
            contentBreakItem.copy(isWatched = true)
        } else {
            contentBreakItem
        }
    }
}
