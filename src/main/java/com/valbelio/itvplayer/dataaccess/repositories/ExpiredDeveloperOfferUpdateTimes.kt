/*
 * Default durations in milliseconds, one day being 86,400,000 and one minute 60,000.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

data class ExpiredDeveloperOfferUpdateTimes(
    val expiresWithin: Long = 1.days.inWholeMilliseconds,
    val delayPostExpiry: Long = 1.minutes.inWholeMilliseconds,
)
