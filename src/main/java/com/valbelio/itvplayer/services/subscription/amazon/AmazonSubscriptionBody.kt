/*
 * Request body in which Gson writes each property under its SerializedName key; all three values
 * are required.
 */
package com.valbelio.itvplayer.services.subscription.amazon

import com.google.gson.annotations.SerializedName

data class AmazonSubscriptionBody(
    @field:SerializedName("amazonUserId") val amazonUserId: String,
    @field:SerializedName("receiptId") val receiptId: String,
    @field:SerializedName("purchaseDate") val purchaseDate: Long,
)
