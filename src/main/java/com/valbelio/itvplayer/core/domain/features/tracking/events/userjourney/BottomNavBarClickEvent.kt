package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * A tap on a bottom navigation bar tab. Sealed, so the trackers' mappers cover every tab.
 */
sealed class BottomNavBarClickEvent : UserJourneyEvent()
