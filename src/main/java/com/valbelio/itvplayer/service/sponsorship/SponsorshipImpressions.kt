/*
 * Holds the two impression-tracking URLs that Gson reads from the "itv" and "3rdParty" JSON keys.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.google.gson.annotations.SerializedName

data class SponsorshipImpressions(
    @SerializedName("itv") val itvImpressionUrl: String,
    @SerializedName("3rdParty") val thirdPartyImpressionUrl: String
)
