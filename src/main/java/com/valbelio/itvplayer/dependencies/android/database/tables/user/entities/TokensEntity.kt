package com.valbelio.itvplayer.dependencies.android.database.tables.user.entities

/**
 * Tokens stored as embedded columns of the Users table
 */
data class TokensEntity(
    val contentAccessToken: String,
    val contentRefreshToken: String,
    val profilesAccessToken: String,
    val profilesRefreshToken: String,
    val tokenSource: String,
)
