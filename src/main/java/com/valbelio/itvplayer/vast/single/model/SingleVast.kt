package com.valbelio.itvplayer.vast.single.model

import com.valbelio.itvplayer.vast.raw.model.Error
import com.valbelio.itvplayer.vast.raw.model.Impression
import com.valbelio.itvplayer.vast.raw.model.TrackingEvent
import com.valbelio.itvplayer.vast.raw.model.Verification

/**
 * One ad of a VAST response: either a [FullVast] or a [VastWrapper] pointing at the next response.
 */
abstract class SingleVast(
    open val trackingEvents: List<TrackingEvent>,
    open val impressions: List<Impression>,
    open val errors: List<Error>,
    open val adVerifications: List<Verification>,
    open val duration: String,
)
