/*
 * Request data for switching a user to a profile, with an optional pin.
 */
package com.valbelio.itvplayer.core.model.account

data class ActivateProfile(
    val userId: String,
    val profileId: String,
    val pin: String?,
)
