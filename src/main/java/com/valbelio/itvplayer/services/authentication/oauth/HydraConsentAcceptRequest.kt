/*
 * Gson-serialized pair of login challenge and itv id, written under snake_case JSON keys.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

data class HydraConsentAcceptRequest(
    @SerializedName("login_challenge") val loginChallenge: String,
    @SerializedName("itv_id") val itvId: String
)
