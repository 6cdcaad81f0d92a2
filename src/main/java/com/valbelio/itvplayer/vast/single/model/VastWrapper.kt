/*
 * Holds a VAST wrapper entry: an optional ad type and next URI, plus the shared tracking,
 * impression, error, verification and duration values forwarded to SingleVast.
 */
package com.valbelio.itvplayer.vast.single.model

import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.vast.raw.model.Error
import com.valbelio.itvplayer.vast.raw.model.Impression
import com.valbelio.itvplayer.vast.raw.model.TrackingEvent
import com.valbelio.itvplayer.vast.raw.model.Verification

/**
 * nextUri stays an unparsed, nullable String.
 */
data class VastWrapper(
    val type: AdType?,
    val nextUri: String?,
    override val trackingEvents: List<TrackingEvent>,
    override val impressions: List<Impression>,
    override val errors: List<Error>,
    override val adVerifications: List<Verification>,
    override val duration: String
) : SingleVast(trackingEvents, impressions, errors, adVerifications, duration)
