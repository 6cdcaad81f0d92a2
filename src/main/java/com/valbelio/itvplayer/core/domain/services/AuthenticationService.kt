/*
 * Contract for the authentication calls: refresh-token authentication, email and password login,
 * passwordless login, code checks, purchase status and password verification. Each returns a
 * response object rather than a Result.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.services.AuthPasswordlessLoginResponse
import com.valbelio.itvplayer.core.domain.services.AuthValidateCodeResponse
import com.valbelio.itvplayer.core.domain.services.AuthVerifyCodeResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.services.AvailableUserPurchase
import com.valbelio.itvplayer.core.model.web.RefreshToken
import io.reactivex.Single

interface AuthenticationService {
    suspend fun authenticate(refreshToken: RefreshToken): AuthenticationResponse
    /**
     * Same request as authenticate, exposed as an RxJava Single for callers that do not use
     * coroutines.
     */
    fun authenticateRx(refreshToken: RefreshToken): Single<AuthenticationResponse>
    suspend fun getPurchasedStatus(userId: String, token: String): AvailableUserPurchase
    suspend fun login(email: String, password: String): AuthenticationResponse
    suspend fun passwordlessLogin(email: String ): AuthPasswordlessLoginResponse
    /**
     * Unlike verifyCode, this check also needs the refresh token.
     */
    suspend fun validateCode(loginCode: String, refreshToken: RefreshToken): AuthValidateCodeResponse
    suspend fun verifyCode(pairingCode: String): AuthVerifyCodeResponse
    suspend fun verifyPassword(userId: String, password: String ): AuthenticationResponse
}
