/*
 * Creates a login flow, updates it with login details, and logs out.
 */
package com.valbelio.itvplayer.core.domain.services

interface KratosService {
    suspend fun createLoginFlow(): KratosCreateLoginResponse

    suspend fun updateLoginFlow(login: KratosUpdateLogin): KratosUpdateLoginResponse

    suspend fun logout(logoutRequest: KratosLogoutRequest): KratosLogoutResponse
}
