/*
 * Turns Kratos HTTP responses and failures into KratosCallResult values, and maps domain requests
 * into the raw bodies sent to Kratos. kratosCall runs the caller's request block and reads the
 * error body once. It then tests that body in a fixed order: registration redirect, then error
 * reason or message, then account error id. Thrown exceptions map to typed failures, and coroutine
 * cancellation is rethrown. The tree helpers at the top let parseRegistrationRedirect read loosely
 * shaped JSON, treating a missing or wrong-typed part as absent instead of throwing.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import com.valbelio.itvplayer.core.domain.infrastructure.networking.DataException
import com.valbelio.itvplayer.core.domain.services.KratosCallResult
import com.valbelio.itvplayer.core.domain.services.KratosErrorBody
import com.valbelio.itvplayer.core.domain.services.KratosLogoutRequest
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLogin
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

internal fun JsonElement.toJsonObjectOrNull(): JsonObject? =
    if (isJsonObject) {
        asJsonObject
    } else {
        null
    }

internal fun JsonObject.getPrimitiveString(key: String): String? {
    val element = get(key)
    // A missing key and a JSON null both yield null, because JsonNull is not a primitive. A number
    // or boolean comes back as text, so {"id": 5} gives "5".
    return if (element != null && element.isJsonPrimitive) element.asString else null
}

/**
 * Extracts the first non-null message id from the first Kratos UI node that has messages.
 *
 * Returns `null` if the body can't be deserialized or contains no such id.
 */
internal fun parseAccountErrorId(
    body: String,
    gson: Gson,
): Int? {
    val response =
        runCatching { gson.fromJson(body, RawKratosJsonErrorBody::class.java) }.getOrNull()
    // Only the first node with a non-empty message list is looked at. For nodes [{messages: []},
    // {messages: [{id: null}, {id: 7}]}] the result is 7. If that node's messages all lack ids,
    // the result is null even when later nodes have ids.
    return response?.ui?.nodes?.firstOrNull { !it.messages.isNullOrEmpty() }?.messages?.firstOrNull { it.id != null }?.id
}

internal fun KratosLogoutRequest.createLogoutBody() =
    RawKratosLogoutRequest(sessionToken = this.sessionToken)

internal fun KratosUpdateLogin.createUpdateLoginBody() =
    RawKratosUpdateLoginBody(
        method = method,
        provider = provider,
        transientPayload = TransientPayload(option3Enabled = this.option3Enabled),
        idToken = idToken,
        idTokenNonce = idTokenNonce,
    )

/**
 * Parses the Kratos registration redirect from the response body.
 *
 * When the UI messages contain id 1000, the user is not yet registered in Kratos and must
 * complete the registration flow.
 *
 * Uses JSON-tree traversal; any part of the expected shape that is missing yields null.
 *
 * @return [RegistrationRedirect] containing the flow ID, action URL, and user-facing error message,
 *   or null if the response body doesn't indicate a registration redirect.
 */
internal fun parseRegistrationRedirect(
    body: String,
    gson: Gson,
): RegistrationRedirect? {
    val root =
        runCatching {
            gson.fromJson(body, JsonObject::class.java)
        }.getOrNull() ?: return null

    val id = root.getPrimitiveString("id")
    // Missing id or action stays null and does not stop the parse; only the ui and nodes checks
    // below can make the whole result null.
    val action = root.get("ui")?.toJsonObjectOrNull()?.getPrimitiveString("action")

    val ui = root.get("ui")?.toJsonObjectOrNull() ?: return null
    val nodes = ui.get("nodes")?.takeIf { it.isJsonArray }?.asJsonArray ?: return null

    var hasRegistrationRedirectMessage = false
    var message: String? = null

    for (nodeElement in nodes) {
        // Nodes and messages that are not objects, or that lack a messages array, are skipped
        // rather than failing the parse.
        val node = nodeElement.toJsonObjectOrNull() ?: continue
        val messages = node.get("messages")?.takeIf { it.isJsonArray }?.asJsonArray ?: continue

        for (messageElement in messages) {
            val messageObject = messageElement.toJsonObjectOrNull() ?: continue
            val messageId =
                messageObject
                    .get("id")
                    ?.takeIf { it.isJsonPrimitive }
                    ?.asInt

            if (messageId == 1000) {
                hasRegistrationRedirectMessage = true
                // Only the first matching message's text is kept. Later matches just confirm the
                // flag, but every node is still scanned.
                if (message == null) {
                    message = messageObject.getPrimitiveString("text")
                }
            }
        }
    }

    return if (hasRegistrationRedirectMessage) {
        RegistrationRedirect(
            id = id,
            action = action,
            message = message ?: "User not found, redirect to registration flow",
        )
    } else {
        null
    }
}

/**
 * Extracts a correlation/request ID from response headers.
 *
 * Checks `X-Request-Id`, `X-Correlation-Id` and `X-Trace-Id` in that order. Returns `null` if none
 * are present.
 */
internal fun <T> Response<T>.getRequestId(): String? =
    headers().get("X-Request-Id") ?: headers().get("X-Correlation-Id") ?: headers().get("X-Trace-Id")

/**
 * Runs a Kratos API call and maps its response or thrown error to a [KratosCallResult].
 */
internal suspend fun <T> kratosCall(
    gson: Gson,
    successBody: (Response<T>) -> T? = { response -> response.body() },
    block: suspend () -> Response<T>,
): KratosCallResult<T> =
    try {
        val response = block()
        // Read once before branching, because the error body stream can only be consumed once. The
        // same string feeds every parser below and rawBody.
        val errorBody = response.errorBody()?.string()

        if (response.isSuccessful) {
            // successBody lets a caller take the value from something other than body(). A null
            // result becomes an Http failure that keeps the 2xx code.
            val successValue = successBody(response)
            if (successValue != null) {
                KratosCallResult.Success(successValue)
            } else {
                KratosCallResult.Failure.Http(
                    code = response.code(),
                    message = "Empty response body",
                    rawBody = null,
                    requestId = response.getRequestId(),
                )
            }
        } else {
            val requestId = response.getRequestId()
            // The redirect check comes first, so a body carrying message id 1000 becomes
            // RequiresRegistration. Otherwise parseAccountErrorId could return 1000 for that same
            // body.
            val registrationRedirect =
                errorBody?.let { body -> parseRegistrationRedirect(body, gson) }
            if (registrationRedirect != null) {
                KratosCallResult.Failure.RequiresRegistration(
                    code = response.code(),
                    flowId = registrationRedirect.id,
                    uiAction = registrationRedirect.action,
                    message = registrationRedirect.message,
                    rawBody = errorBody,
                    requestId = requestId,
                )
            } else {
                // The error's reason is preferred over its message; a body Gson cannot parse
                // leaves the message null.
                val errorMessage =
                    errorBody?.let { body ->
                        val errorResponse =
                            runCatching { gson.fromJson(body, KratosErrorBody::class.java) }.getOrNull()
                        errorResponse?.error?.reason ?: errorResponse?.error?.message
                    }
                val accountErrorId = errorBody?.let { parseAccountErrorId(it, gson) }
                // An account error id wins over the generic Http failure, and this result carries
                // only the id, not code, message, body or request id.
                if (accountErrorId != null) {
                    KratosCallResult.Failure.AccountError(id = accountErrorId)
                } else {
                    KratosCallResult.Failure.Http(
                        code = response.code(),
                        message = errorMessage,
                        rawBody = errorBody,
                        requestId = requestId,
                    )
                }
            }
        }
    } catch (throwable: Throwable) {
        // Branch order matters. MalformedJsonException, SocketTimeoutException and
        // UnknownHostException are all IOException subclasses, so they must be matched before the
        // IOException branch. Cancellation is rethrown so coroutine cancellation propagates
        // instead of becoming a failure result.
        when (throwable) {
            is CancellationException -> throw throwable

            is JsonSyntaxException,
            is MalformedJsonException,
            -> KratosCallResult.Failure.Unknown(DataException())

            is SocketTimeoutException -> KratosCallResult.Failure.Timeout(throwable = throwable)

            is UnknownHostException,
            is IOException,
            -> KratosCallResult.Failure.Network(throwable = throwable)

            else -> KratosCallResult.Failure.Unknown(throwable = throwable)
        }
    }
