/*
 * Saves which breaks of a content item were watched, stamped with now, but only for lists with a
 * true entry that differ from the stored one.
 */
package com.valbelio.itvplayer.core.domain.watchedbreaks

import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.watchedbreaks.WatchedBreaks
import javax.inject.Inject

class UpdateWatchedBreaksUseCase
@Inject
constructor(
    private val repository: WatchedBreaksRepository,
    private val timeUtils: TimeUtils
) {
    suspend fun updateWatchedBreaks(contentId: String, contentBreaks: List<Boolean>?) {
        // Null, empty or all-false lists, such as [false, false], return here and write nothing.
        if (contentBreaks == null || contentBreaks.isEmpty() || contentBreaks.any { if (it) true else false } == false) {
            return
        }

        val watchedBreaks: WatchedBreaks? = repository.findById(contentId)
        // Skipping identical lists keeps repeated updates from refreshing the stored timestamp.
        if (watchedBreaks == null || watchedBreaks.breaks != contentBreaks) {
            val timestamp = timeUtils.now()
            repository.insert(WatchedBreaks(contentId, timestamp, contentBreaks))
        }
    }
}
