/*
 * Holds one VAST ad's media, captions, click-through, id and skip settings, and forwards its
 * shared tracking, impression, error, verification and duration values to SingleVast.
 */
package com.valbelio.itvplayer.vast.single.model

import com.valbelio.itvplayer.core.model.ad.AdClickThrough
import com.valbelio.itvplayer.vast.raw.model.Error
import com.valbelio.itvplayer.vast.raw.model.Impression
import com.valbelio.itvplayer.vast.raw.model.TrackingEvent
import com.valbelio.itvplayer.vast.raw.model.Verification
import java.net.URL

/**
 * Both skip button URL lists default to empty, so callers without skip tracking can leave them
 * out.
 */
data class FullVast(
    val mediaFileUrl: String?,
    val captionsUrl: String?,
    val clickThrough: AdClickThrough?,
    val adId: String,
    val isSkipAd: Boolean,
    val skipOffset: String?,
    override val trackingEvents: List<TrackingEvent>,
    override val impressions: List<Impression>,
    override val errors: List<Error>,
    override val adVerifications: List<Verification>,
    override val duration: String,
    val skipButtonShownTrackingUrls: List<URL> = emptyList(),
    val skipButtonClickedTrackingUrls: List<URL> = emptyList()
) : SingleVast(
    trackingEvents,
    impressions,
    errors,
    adVerifications,
    duration
)
