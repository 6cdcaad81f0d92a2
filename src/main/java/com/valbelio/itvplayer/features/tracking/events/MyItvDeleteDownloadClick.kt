/*
 * Data event carrying the OfflineProduction of a delete click; equality uses OfflineProduction's
 * own equals.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.feed.OfflineProduction

data class MyItvDeleteDownloadClick(
  val offlineProduction: OfflineProduction,
) : UserJourneyEvent()
