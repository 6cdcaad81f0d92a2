/*
 * Returns the stored break record for a content id, after first asking the repository to purge
 * records against a cutoff two hours before now.
 */
package com.valbelio.itvplayer.core.domain.watchedbreaks

import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.watchedbreaks.WatchedBreaks
import javax.inject.Inject

class GetWatchedBreaksUseCase @Inject constructor(
    private val watchedBreaksRepository: WatchedBreaksRepository,
    private val timeUtils: TimeUtils
) {

    /**
     * The purge runs even when contentId is null; then null is returned with no lookup.
     */
    suspend fun getWatchedBreaks(contentId: String?): WatchedBreaks? {
        cleanExpiredWatchedBreaks()
        return contentId?.let { watchedBreaksRepository.findById(it) }
    }

    private suspend fun cleanExpiredWatchedBreaks() {
        watchedBreaksRepository.purge(timeUtils.now() - TWO_HOURS_MS)
    }

    private companion object {
        /**
         * Equals 7,200,000 ms; the trailing L makes the final product a Long.
         */
        const val TWO_HOURS_MS = 1000 * 60 * 60 * 2L
    }
}
