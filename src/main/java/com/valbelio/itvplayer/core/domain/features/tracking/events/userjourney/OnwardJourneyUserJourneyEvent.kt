/*
 * Tracking events for the onward journey shown around playback. Tile impressions and clicks record
 * the current production, the WatchNext tile and its index. Autoplay events pair the current
 * production with the next one, and the sealed hierarchy lets a `when` over these events be
 * checked for exhaustiveness.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.watchnext.WatchNext

sealed class OnwardJourneyUserJourneyEvent : UserJourneyEvent() {
    data class OnwardJourneyTileImpression(
        val currentProduction: Production,
        val tile: WatchNext,
        val index: Int,
    ) : OnwardJourneyUserJourneyEvent()

    data class OnwardJourneyTileClicked(
        val currentProduction: Production,
        val tile: WatchNext,
        val index: Int,
    ) : OnwardJourneyUserJourneyEvent()

    /**
     * Autoplay click and countdown end carry identical fields, so only the subtype distinguishes
     * the two outcomes.
     */
    data class OnwardJourneyAutoplayClick(
        val currentProduction: Production,
        val nextProduction: Production,
    ) : OnwardJourneyUserJourneyEvent()

    data class OnwardJourneyAutoplayCountdownEnd(
        val currentProduction: Production,
        val nextProduction: Production,
    ) : OnwardJourneyUserJourneyEvent()
}
