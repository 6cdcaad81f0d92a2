/*
 * Carries the user id, subscription flag, segment list and profile id under snake_case Gson keys,
 * and each field may be null.
 */
package com.valbelio.itvplayer.services.cpt.payload.user

import com.google.gson.annotations.SerializedName

data class UserPayload(
    @SerializedName("itv_id")
    val itvId: String?,
    @SerializedName("subscribed")
    val isSubscribed: Boolean?,
    @SerializedName("segment")
    val segments: List<UserSegmentPayload>?,
    @SerializedName("profile_id")
    val profileId: String?,
)
