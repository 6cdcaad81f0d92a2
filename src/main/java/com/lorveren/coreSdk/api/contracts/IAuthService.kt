/*
 * Contract for a suspending token fetch that reports through a callback, and for user
 * authentication with an optional completion lambda.
 */
package com.lorveren.coreSdk.api.contracts

import com.lorveren.coreSdk.api.AuthServiceCallback

interface IAuthService {
    suspend fun fetchAuthToken(authServiceCallback: AuthServiceCallback)
    fun sdkUserAuthentication( callback: (() -> Unit)? = null)

}
