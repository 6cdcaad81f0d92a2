/*
 * Defines the closed set of World Cup user-journey events. Each one is an immutable data class
 * that carries the fields for one interaction. Because the class is sealed, a when over these
 * subtypes can be exhaustive without an else branch.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.FeedResult

sealed class WorldCupUserJourneyEvent : UserJourneyEvent() {

    data class HeroViewEvent(
        val index: Int,
        val feedResult: FeedResult,
        val screenVariant: String,
    ) : WorldCupUserJourneyEvent()

    data class HeroClickEvent(
        val index: Int,
        val feedResult: FeedResult,
        val screenVariant: String,
    ) : WorldCupUserJourneyEvent()

    data class TabClickEvent(val buttonName: String) : WorldCupUserJourneyEvent()

    data class BackCtaClickEvent(val screenVariant: String) : WorldCupUserJourneyEvent()

    data class ViewAllClickEvent(val railName: String) : WorldCupUserJourneyEvent()

    /**
     * ccid is the only nullable field in these events, so any consumer must handle its absence.
     */
    data class CtaClickEvent(
        val buttonName: String,
        val firstTeam: String,
        val secondTeam: String,
        val ccid: String?,
        val screenVariant: String,
    ) : WorldCupUserJourneyEvent()
}
