/*
 * Top-level shape of the plans response: a purchase token plus the PlansItem list, each left null
 * when its key is absent.
 */
package com.valbelio.itvplayer.services.subscription.google.plans

import com.google.gson.annotations.SerializedName

data class RawGooglePlansServiceResponse(

    @SerializedName("purchaseToken")
    val purchaseToken: String? = null,

    @SerializedName("plans")
    val plans: List<PlansItem>? = null
)
