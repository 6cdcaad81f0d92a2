/*
 * Journey event holding an OfflineProduction; data class equality follows that production value.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.feed.OfflineProduction

data class MyItvStopDownloadClick(val offlineProduction: OfflineProduction) : UserJourneyEvent()
