/*
 * Maps a Tier to its analytics content type; Tier.None gives null.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import com.valbelio.itvplayer.core.model.feed.Tier

internal fun Tier.toAnalyticsValue() = when (this) {
    Tier.Free -> "avod"
    Tier.Paid -> "svod"
    Tier.None -> null
}
