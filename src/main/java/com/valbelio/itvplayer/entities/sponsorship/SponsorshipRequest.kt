/*
 * Read-only request data with defaults: subscription flag, nullable channel, category name and
 * nullable user id.
 */
package com.valbelio.itvplayer.entities.sponsorship

import com.valbelio.itvplayer.entities.channel.Channel

data class SponsorshipRequest(
    val userHasVerifiedSubscription: Boolean = false,
    val channel: Channel? = null,
    val categoryName: String = "",
    val userId: String? = null
)
