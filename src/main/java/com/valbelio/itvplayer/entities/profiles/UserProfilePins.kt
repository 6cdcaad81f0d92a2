/*
 * Groups one user's profile PINs; both fields have defaults, so it can be built with no arguments.
 */
package com.valbelio.itvplayer.entities.profiles

data class UserProfilePins(
    val userId: String = "",
    val profilePins: List<ProfilePin> = emptyList()
)
