/*
 * Contract for authenticating users: the Rx methods log in with credentials or a refresh token and
 * exchange refresh tokens, while the suspend methods log in, verify a password and fetch purchase
 * status.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.web.RefreshToken
import io.reactivex.Single

interface AuthenticationService {
    fun authenticate(username: String, password: String): Single<AuthenticationResponse>
    fun authenticate(refreshToken: RefreshToken): Single<AuthenticationResponse>
    fun getTempRefreshToken(refreshToken: RefreshToken): Single<TempRefreshTokenResponse>
    suspend fun login(email: String, password: String): AuthenticationResponse?
    suspend fun getPurchasedStatus(userId: String, token: String): AvailableUserPurchase
    suspend fun verifyPassword(userId: String, password: String): AuthenticationResponse?
}
