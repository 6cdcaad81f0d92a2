/*
 * Gson request body that subscribeUser sends to the backend; purchaseToken and productId are
 * required, while basePlanId and offerId may be null.
 */
package com.valbelio.itvplayer.services.subscription.google

import com.google.gson.annotations.SerializedName

data class GoogleSubscriptionBody(
    @SerializedName("purchaseToken") val purchaseToken: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("basePlanId") val basePlanId: String?,
    @SerializedName("offerId") val offerId: String?
)
