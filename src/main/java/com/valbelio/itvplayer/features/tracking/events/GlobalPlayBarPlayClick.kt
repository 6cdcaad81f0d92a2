package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem

/**
 * This event is sent when the global play bar [Play] button is clicked.
 *
 * See [GlobalPlayBarLoadEvent]
 *
 * @property continueWatchingItem The [ContinueWatchingItem] which is to be played.
 */
class GlobalPlayBarPlayClick(val continueWatchingItem: ContinueWatchingItem) :
    UserJourneyEvent()
