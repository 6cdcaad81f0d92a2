/*
 * Top-level sponsorship payload. Both lists are nullable because Gson leaves a field null when its
 * key is absent.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.google.gson.annotations.SerializedName

data class SponsorshipResponse(
    @SerializedName("sponsorImages") val sponsorImages: List<SponsorshipResponseItem>?,
    @SerializedName("impressionTracking") val impressionTracking: List<SponsorshipImpressions>?
)
