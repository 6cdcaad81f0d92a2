/*
 * Carries the user's identity, entitlements and subscription state as Gson-mapped JSON; only
 * profile_id may be null.
 */
package com.valbelio.itvplayer.services.pes.data

import com.google.gson.annotations.SerializedName

data class User(
  @SerializedName("id") val id: String,
  @SerializedName("entitlements") val entitlements: String,
  @SerializedName("subscribed") val subscribed: Boolean,
  @SerializedName("profile_id") val profile_id: String?
)
