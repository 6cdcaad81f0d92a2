package com.valbelio.itvplayer.googleanalytics.helpers

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LiveAndFastUserJourneyEvent

/**
 * Return a string to be used in Google Analytics for a given [StreamType].
 */
fun mapStreamType(streamType: LiveAndFastUserJourneyEvent.StreamType) = when (streamType) {
    // No else branch, so a new StreamType fails to compile until mapped. START_AGAIN drops its
    // underscore.
    LiveAndFastUserJourneyEvent.StreamType.FAST -> "fast"
    LiveAndFastUserJourneyEvent.StreamType.START_AGAIN -> "startagain"
    LiveAndFastUserJourneyEvent.StreamType.SIMULCAST -> "simulcast"
    LiveAndFastUserJourneyEvent.StreamType.VOD -> "vod"
}
