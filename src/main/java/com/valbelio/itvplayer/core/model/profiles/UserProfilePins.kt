/*
 * Groups a user ID with its PIN entries; both default to empty when omitted.
 */
package com.valbelio.itvplayer.core.model.profiles

data class UserProfilePins(
    val userId: String = "",
    val profilePins: List<ProfilePin> = listOf()
)
