/*
 * Runs a suspending call on the given dispatcher and returns its value, or any Throwable it
 * throws, as a Result.
 */
package com.valbelio.itvplayer.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, call: suspend () -> T): Result<T> =
    withContext(dispatcher) {
        try {
            Result.success(call.invoke())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
