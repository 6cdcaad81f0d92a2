package com.valbelio.itvplayer.dataaccess.repositories.account

import com.valbelio.itvplayer.core.model.user.User

/**
 * Tells [AccountRepositoryImpl] whether a stored user must be refreshed before use.
 */
interface UserValidityChecker {
    fun refreshRequired(user: User): Boolean
    fun tokenExpired(user: User): Boolean
    fun emailVerified(user: User): Boolean
}
