package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem

/**
 * The continue-watching item the global play bar shows.
 */
class GlobalPlayBarPlayClick(val continueWatchingItem: ContinueWatchingItem) : UserJourneyEvent()
