/*
 * Immutable user record in which only profile_id may be null.
 */
package com.valbelio.itvplayer.tracking.pes.data

internal data class User(
  val id: String,
  val entitlements: String,
  val subscribed: String,
  val profile_id: String?
)
