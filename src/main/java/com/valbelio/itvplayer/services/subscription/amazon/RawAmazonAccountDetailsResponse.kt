/*
 * Account details parsed by Gson. The JSON key linkedItvId fills itvUserId; every other key
 * matches its property name.
 */
package com.valbelio.itvplayer.services.subscription.amazon

import com.google.gson.annotations.SerializedName

data class RawAmazonAccountDetailsResponse(
    @field:SerializedName("amazonUserId") val amazonUserId: String,
    @field:SerializedName("linkedItvId") val itvUserId: String,
    @field:SerializedName("subscriptionActive") val subscriptionActive: Boolean,
)
