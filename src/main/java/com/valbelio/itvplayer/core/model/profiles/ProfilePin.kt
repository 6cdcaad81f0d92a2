/*
 * Pairs one profile ID string with its PIN string.
 */
package com.valbelio.itvplayer.core.model.profiles

data class ProfilePin(
    val profileId: String,
    val pin: String
)
