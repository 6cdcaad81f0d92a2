package com.valbelio.itvplayer.core.model.subscription.salt

/**
 * One entry of the configured subscription salt list: the salt used for hashes of this version.
 */
data class SubscriptionSalt(
    val version: Int,
    val salt: String,
)
