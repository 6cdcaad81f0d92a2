/*
 * Enriches a user with entitlements, giving a UserResponse wrapped in a Result.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.services.account.UserResponse
import com.valbelio.itvplayer.core.model.user.User

interface UserEntitlementService {
    suspend fun enrichUserWithEntitlements(user: User): Result<UserResponse>
}
