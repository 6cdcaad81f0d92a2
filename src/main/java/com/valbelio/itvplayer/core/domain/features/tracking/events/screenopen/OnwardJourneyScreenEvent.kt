/*
 * Screen-opened events for the onward journey rail and autoplay views, each holding the current
 * Production it was opened for.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

import com.valbelio.itvplayer.core.model.feed.Production

sealed class OnwardJourneyScreenEvent : ScreenOpenedEvent() {
    data class OnwardJourneyRailOpenedEvent(
        val currentProduction: Production
    ) : OnwardJourneyScreenEvent()

    data class OnwardJourneyAutoplayOpenedEvent(
        val currentProduction: Production
    ) : OnwardJourneyScreenEvent()
}
