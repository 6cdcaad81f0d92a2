package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * Search Tabs clicked event data class
 *
 * This event should be triggered when a user clicks on any tab on the search screen.
 */
data class TabClickEvent(
    val category: String,
) : SearchUserJourneyEvent()
