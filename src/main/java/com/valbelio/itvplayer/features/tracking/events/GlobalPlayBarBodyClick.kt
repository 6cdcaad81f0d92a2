/*
 * Global play bar body tap, holding the ContinueWatchingItem passed in as its only field.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem

class GlobalPlayBarBodyClick(val continueWatchingItem: ContinueWatchingItem) : UserJourneyEvent()
