/*
 * Runs a suspending block and wraps its outcome in a Result, with one shared mapper that sorts
 * thrown errors into a few app exception types. The dispatcher overloads run the block on that
 * dispatcher through withContext, and the inline overload runs it in the caller's context. Every
 * helper rethrows coroutine cancellation so that it still propagates. The legacy helper and
 * suspendRunCatching return caught exceptions unmapped.
 */
package com.valbelio.itvplayer.core.domain.utils

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloParseException
import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.ApiTimeoutException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.DataException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NetworkException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NoNetworkException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Branches are tried from top to bottom and the first matching type wins; cancellation is rethrown
 * rather than wrapped, so this can throw instead of returning.
 */
fun <T> Throwable.toApiException(): Result<T> =
    Result.failure(
        when (this) {
            // Checked before IOException, which MalformedJsonException extends
            is MalformedJsonException -> DataException()
            is CancellationException -> throw this
            is ItvException -> this
            is ApolloException -> {
                // Apollo errors are sorted by their cause: a cause of ApolloHttpException with
                // status 404 becomes ItvException with code 404 and the cause's message, or
                // "ApolloHttpException" when that message is null; any other cause wraps the
                // Apollo error itself.
                when (val exceptionCause = this.cause) {
                    is UnknownHostException -> NoNetworkException()
                    is TimeoutException,
                    is SocketTimeoutException,
                    -> ApiTimeoutException()
                    is ApolloParseException -> DataException()
                    is ApolloHttpException ->
                        ItvException(
                            code = exceptionCause.statusCode,
                            message = exceptionCause.message ?: "ApolloHttpException",
                        )
                    else -> NetworkException(this)
                }
            }
            is TimeoutException,
            is SocketTimeoutException,
            -> ApiTimeoutException()
            is IOException -> NoNetworkException()
            is ClassCastException,
            is NullPointerException,
            is JsonParseException,
            -> DataException()
            is NoNetworkException,
            is ApiTimeoutException,
            is DataException,
            is NetworkException,
            -> this
            else -> NetworkException(this)
        },
    )

@Deprecated(
    message = "Legacy",
    replaceWith = ReplaceWith("safeApiCallImproved() for network calls else suspendRunCatching()"),
)
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, block: suspend () -> T): Result<T> =
    withContext(dispatcher) {
        try {
            Result.success(block())
        } catch (throwable: Exception) {
            // Cancellation is rethrown so the coroutine stops; any other Exception comes back as
            // it is, and Throwables that are not Exceptions are not caught here.
            if (throwable is CancellationException) throw throwable
            Result.failure(throwable)
        }
    }

suspend fun <T> safeApiCallImproved(dispatcher: CoroutineDispatcher, block: suspend () -> T): Result<T> =
    withContext(dispatcher) {
        try {
            Result.success(block())
        } catch (throwable: Throwable) {
            // Unlike the legacy helper, this catches every Throwable and passes it through the
            // shared mapper before returning it.
            throwable.toApiException()
        }
    }

/**
 * When acting on non-api expressions, use [suspendRunCatching]
 */
suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (throwable: CancellationException) {
        // This clause comes before the general Exception clause, so cancellation is rethrown
        // before it could become a failure.
        throw throwable
    } catch (throwable: Exception) {
        Result.failure(throwable)
    }

/**
 * Has no dispatcher switch, so the block runs in the caller's coroutine context, with the same
 * mapping as the dispatcher version.
 */
suspend inline fun <T> safeApiCallImproved(crossinline block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (throwable: Throwable) {
        throwable.toApiException()
    }
