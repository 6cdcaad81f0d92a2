/*
 * Data event wrapping the ContinueWatchingItem of a last watched download click, compared by that
 * item.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem

data class MyItvLastWatchedDownloadClick(
  val continueWatchingItem: ContinueWatchingItem,
) : UserJourneyEvent()
