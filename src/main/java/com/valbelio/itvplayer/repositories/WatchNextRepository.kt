/*
 * Fetches watch-next recommendations for a programme id, with a caller-chosen max, as a Single.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.watchnext.WatchNext
import io.reactivex.Single

interface WatchNextRepository {

    fun getWatchNextRecommendations(programmeId: String, max: Int): Single<List<WatchNext>>
}
