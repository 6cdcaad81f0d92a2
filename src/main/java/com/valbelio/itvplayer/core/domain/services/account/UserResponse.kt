/*
 * Pairs a User with flags saying whether entitlements or subscription period changed.
 */
package com.valbelio.itvplayer.core.domain.services.account

import com.valbelio.itvplayer.core.model.user.User

data class UserResponse(
    val user: User,
    val entitlementsUpdated: Boolean,
    val subscriptionPeriodUpdated: Boolean
)
