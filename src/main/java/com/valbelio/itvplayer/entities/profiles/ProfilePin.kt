/*
 * Pairs a profile id with its PIN; UserProfilePins holds lists of these.
 */
package com.valbelio.itvplayer.entities.profiles

data class ProfilePin(
    val profileId: String,
    val pin: String
)
