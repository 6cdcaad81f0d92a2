/*
 * Gson model holding whether the account has had entitlements.
 */
package com.valbelio.itvplayer.services.entitelment

import com.google.gson.annotations.SerializedName

data class RawEntitlementsResponse(
    @SerializedName("hasHadEntitlements")
    val hasHadEntitlements: Boolean,
)
