/*
 * Data class for one ad: its AdType, optional media and click-through, tracking events, error and
 * impression URLs, verification scripts, skip flag and duration.
 */
package com.valbelio.itvplayer.entities.ad

public data class AdItem(
    public val type: AdType,
    public val mediaUrl: String?,
    public val clickThrough: AdClickThrough?,
    public val events: List<Event>,
    public val adErrors: List<AdError>,
    public val impressions: List<AdImpression>,
    public val isSkipAd: Boolean,
    public val duration: Long,
    public val adVerificationScripts: List<AdVerificationScript>,
)
