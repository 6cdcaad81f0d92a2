/*
 * Exposes the tracking, impression, verification and error data and the duration string that a
 * single parsed ad provides, whether full or wrapper.
 */
package com.valbelio.itvplayer.vast.single

import com.valbelio.itvplayer.vast.raw.Error
import com.valbelio.itvplayer.vast.raw.Impression
import com.valbelio.itvplayer.vast.raw.TrackingEvent
import com.valbelio.itvplayer.vast.raw.Verification

/**
 * Common representation of a single parsed VAST ad.
 */
interface SingleVast {
    val trackingEvents: List<TrackingEvent>
    val impressions: List<Impression>
    val adVerifications: List<Verification>
    val errors: List<Error>
    val duration: String
}
