/*
 * Gson model of the Kratos create-login response; KratosServiceImpl reads only id, which it uses
 * as the login flow id.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.google.gson.annotations.SerializedName

data class RawKratosCreateLoginResponse(
    @SerializedName("id") val id: String,
    @SerializedName("organization_id") val organizationId: String? = null,
    @SerializedName("type") val type: String,
    @SerializedName("state") val state: String,
)
