/*
 * Holds the access and refresh tokens carried by ActivateProfileStatus.Success.
 */
package com.valbelio.itvplayer.entities.profiles

data class ActivateProfileSuccess(
    val accessToken: String,
    val refreshToken: String
)
