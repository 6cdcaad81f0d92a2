package com.valbelio.itvplayer.features.tracking.events

/**
 * Singleton UserJourneyEvent without payload; all references share its single instance.
 */
object RecentSearchClearedClick : UserJourneyEvent()
