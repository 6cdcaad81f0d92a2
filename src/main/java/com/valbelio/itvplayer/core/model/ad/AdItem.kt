package com.valbelio.itvplayer.core.model.ad

import java.net.URL

/**
 * A class representing a single advertisement.
 */
data class AdItem constructor(
    /**
     * The unique ID of the advertisement.
     */
    val id: String,
    /**
     * The creative ID.
     */
    val fcid: String = "",
    /**
     * The type of advertisement.
     */
    val type: AdType,
    /**
     * The source URL of the media asset; can be null.
     */
    val mediaUrl: String?,
    /**
     * The source URL of the captions/subtitles; can be null.
     */
    val captionsUrl: String?,
    /**
     * An item containing clickthrough data; can be null.
     */
    val clickThrough: AdClickThrough?,
    /**
     * An array of advertisement events to be recorded.
     */
    val events: List<Event>,
    /**
     * An array of advertisement errors.
     */
    val adErrors: List<AdError>,
    /**
     * An array of advertisement impressions.
     */
    val impressions: List<AdImpression>,
    /**
     * A boolean indicating if the advertisement can be skipped.
     */
    val isSkipAd: Boolean,
    /**
     * The duration of the advertisement.
     */
    val duration: Long,
    /**
     * The verification scripts for the advertisement.
     */
    val adVerificationScripts: List<AdVerificationScript>,
    /**
     * The time after which the ad can be skipped.
     */
    val skipOffset: Long?,
    val skipButtonShownTrackingUrls: List<URL> = emptyList(),
    val skipButtonClickedTrackingUrls: List<URL> = emptyList()
)
