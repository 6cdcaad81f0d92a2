/*
 * Describes a navigation button click as a user journey event, holding the navigation, its
 * position and the button name.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * As a data class, two clicks with equal navigation, position and button name compare and hash as
 * equal.
 */
data class NavigationClickEvent(
    val navigation: com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation,
    val navigationPosition: com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition,
    val buttonName: String,
) : UserJourneyEvent()
