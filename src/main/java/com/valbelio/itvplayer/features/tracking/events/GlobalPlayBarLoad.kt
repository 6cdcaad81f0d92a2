/*
 * Global play bar load, holding the ContinueWatchingItem passed in as its only field.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem

class GlobalPlayBarLoad(val continueWatchingItem: ContinueWatchingItem) : UserJourneyEvent()
