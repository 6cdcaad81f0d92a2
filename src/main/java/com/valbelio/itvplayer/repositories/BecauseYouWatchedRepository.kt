/*
 * Supplies because-you-watched recommendations as a Single, with audio-described filtering and
 * item count as optional arguments.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.becauseyouwatched.BecauseYouWatched
import io.reactivex.Single

interface BecauseYouWatchedRepository {

    companion object {
        const val DEFAULT_MAX_ITEMS = 12
    }

    /**
     * A caller that omits both arguments gets requestAudioDescribed false and max 12.
     */
    fun getBecauseYouWatchedRecommendations(
        requestAudioDescribed: Boolean = false,
        max: Int = DEFAULT_MAX_ITEMS
    ): Single<BecauseYouWatched>
}
