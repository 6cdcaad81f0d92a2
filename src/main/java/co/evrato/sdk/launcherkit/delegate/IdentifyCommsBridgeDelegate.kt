/*
 * Connects an IdentifyKitApi to a CommunicationBridge in both directions. Incoming bridge messages
 * with identify* actions become API calls, and each is answered through respondToRequest. Listener
 * callbacks from the API go out as bridge messages. The delegate registers itself as the API's
 * listener when identify is assigned, so callbacks only reach the bridge after that assignment.
 * User-data and session-signature requests run their suspend calls on an IO scope with a
 * supervisor job, and clear() cancels that scope. Each handled action replies with a failure
 * result and a message when identify is null.
 */
package co.evrato.sdk.launcherkit.delegate

import co.evrato.sdk.common.interfaces.IdentifyKitApi
import co.evrato.sdk.common.interfaces.IdentifyKitListener
import co.evrato.sdk.common.models.Credentials
import co.evrato.sdk.common.models.ResponseData
import co.evrato.sdk.common.models.Signature
import co.evrato.sdk.common.models.UserData
import co.evrato.sdk.common.utils.Serialization
import co.evrato.sdk.launcherkit.comm.CommunicationBridge
import co.evrato.sdk.launcherkit.comm.CommunicationBridgeDelegate
import co.evrato.sdk.launcherkit.extensions.MapExtensions
import co.evrato.sdk.launcherkit.model.Message
import co.evrato.sdk.launcherkit.model.MessageKeys
import co.evrato.sdk.launcherkit.model.MessageResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class IdentifyCommsBridgeDelegate(
    private val bridge: CommunicationBridge
) : CommunicationBridgeDelegate, IdentifyKitListener {

    /**
     * The setter stores the API and then adds this delegate as its listener; assigning null stores
     * null and registers nothing.
     */
    var identify: IdentifyKitApi? = null
        set(value) {
            field = value
            field?.add(this)
        }

    // Failures inside launched requests are swallowed so they don't crash the scope
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    override fun onCredentialsUpdated(credentials: Credentials?) {
        sendCredentialsUpdatedMessage(credentials)
    }

    override fun onCredentialsValidationFailed(exception: Exception) {
        // An exception without a message is reported as "unknown", so the payload's error is never
        // null.
        sendMessage("identifyOnCredentialsValidationFailed", mapOf("error" to (exception.message ?: "unknown")))
    }

    override fun onMessageReceived(message: Message) {
        when (message.action) {
            "identifySetCredentials" -> {
                identify?.let {
                    // Any non-null payload value is accepted and turned into text with toString,
                    // so a numeric token 42 becomes the credential "42".
                    val token = message.payload["token"]
                    if (token == null) {
                        sendResponse(message, mapOf(
                            MessageKeys.message to "Missing token",
                            MessageKeys.result to MessageResult.failure
                        ))
                        // let is inline, so this return leaves onMessageReceived itself; the elvis
                        // branch below is skipped and setCredentials is not called.
                        return
                    }
                    val credentials = Credentials(token.toString())
                    it.setCredentials(credentials)
                    // An empty payload is the success acknowledgement for this action.
                    sendResponse(message, mapOf())
                } ?: run {
                    sendResponse(message, mapOf(
                        MessageKeys.message to "Identify was not configured",
                        MessageKeys.result to MessageResult.failure
                    ))
                }
            }

            "identifyLogout" -> {
                identify?.let {
                    it.logout()
                    sendResponse(message, mapOf())
                } ?: run {
                    sendResponse(message, mapOf(
                        MessageKeys.message to "Identify was not configured",
                        MessageKeys.result to MessageResult.failure
                    ))
                }
            }

            "identifyGetUserData" -> {
                // The API instance is captured here, so the coroutine keeps using it even if
                // identify is reassigned before it runs.
                identify?.let { it ->
                    scope.launch {
                        val options = with(MapExtensions) { message.payload.toOptions() }
                        it.getUserData(options).onSuccess {
                            // The response data is encoded to a JSON object and each value is
                            // turned into a plain Kotlin value. If encoding throws, data becomes
                            // null but the reply still reports success.
                            val data = it.data?.let { responseData ->
                                try {
                                    Serialization.json.encodeToJsonElement<ResponseData>(responseData).jsonObject
                                        .mapValues { entry -> Serialization.toAny(entry.value) }
                                } catch (err: Exception) {
                                    null
                                }
                            }
                            sendResponse(message, mapOf(
                                MessageKeys.data to data,
                                MessageKeys.result to MessageResult.success
                            ))
                        }.onFailure {
                            // The failure message is the throwable's message, which can be null.
                            sendResponse(message, mapOf(
                                MessageKeys.message to it.message,
                                MessageKeys.result to MessageResult.failure
                            ))
                        }
                    }
                } ?: run {
                    sendResponse(message, mapOf(
                        MessageKeys.message to "Identify was not configured",
                        MessageKeys.result to MessageResult.failure
                    ))
                }
            }

            "identifyGetSessionSignature" -> {
                identify?.let { it ->
                    scope.launch {
                        val options = with(MapExtensions) { message.payload.toOptions() }
                        it.getSessionSignature(options).onSuccess {
                            sendResponse(message, mapOf(
                                MessageKeys.data to listOf(it.userId, it.timestamp, it.signature),
                                MessageKeys.result to MessageResult.success
                            ))
                        }.onFailure {
                            sendResponse(message, mapOf(
                                MessageKeys.message to it.message,
                                MessageKeys.result to MessageResult.failure
                            ))
                        }
                    }
                } ?: run {
                    sendResponse(message, mapOf(
                        MessageKeys.message to "Identify was not configured",
                        MessageKeys.result to MessageResult.failure
                    ))
                }
            }

            "identifyRequestLogin" -> {
                identify?.let {
                    // The login request is handed to the API's listener as a lambda, and it is a
                    // no-op when the listener is null. The reply below is sent right away and does
                    // not wait for any login result.
                    it.listener.invoke { listener: IdentifyKitListener? ->
                        listener?.onLoginRequestedByExperience()
                    }
                    sendResponse(message, mapOf())
                } ?: run {
                    sendResponse(message, mapOf(
                        MessageKeys.message to "Identify was not configured",
                        MessageKeys.result to MessageResult.failure
                    ))
                }
            }
        }
    }

    /**
     * Replays the current credentials on demand. When identify or its credentials are null,
     * nothing is sent.
     */
    override fun sendMessageForAction(action: String) {
        when (action) {
            "identifyOnCredentialsUpdated" -> {
                // This differs from onCredentialsUpdated(null), which does send a message with
                // null credentials.
                identify?.credentials?.let {
                    sendCredentialsUpdatedMessage(it)
                }
            }
        }
    }

    override fun clear() {
        // Cancelling the scope stops in-flight user-data and signature requests, so their callers
        // receive no reply.
        scope.cancel()
    }

    private fun sendCredentialsUpdatedMessage(credentials: Credentials?) {
        // If encoding fails, the message carries null credentials, which the receiver cannot tell
        // apart from having no credentials.
        val appData = credentials?.let {
            try {
                Serialization.json.encodeToJsonElement<Credentials>(it).jsonObject
                    .mapValues { entry -> Serialization.toAny(entry.value) }
            } catch (_: Exception) {
                null
            }
        }
        sendMessage("identifyOnCredentialsUpdated", mapOf("credentials" to appData))
    }

    override fun onSessionSignatureUpdated(signature: Signature?) {
        val data = signature?.let {
            try {
                // Encoded the same way as credentials: each JSON field is turned into a plain
                // value, and any encoding failure yields null.
                Serialization.json.encodeToJsonElement<Signature>(it).jsonObject
                    .mapValues { entry -> Serialization.toAny(entry.value) }
            } catch (err: Exception) {
                null
            }
        }

        sendMessage("identifyOnSessionSignatureUpdated", mapOf("signature" to data))
    }

    override fun onUserDataUpdated(userData: UserData?) {
        // Only the nested data map is forwarded. A null userData or a null intermediate level
        // sends userData as null.
        val map = userData?.data?.data
        sendMessage("identifyOnUserDataUpdated", mapOf("userData" to map))
    }

    private fun sendResponse(message: Message, payload: Map<String, Any?>) {
        // All replies and outgoing messages are tagged with the sdk message source.
        bridge.respondToRequest(message, payload, Message.MessageSource.sdk)
    }

    private fun sendMessage(action: String, payload: Map<String, Any?>) {
        bridge.sendMessage(action, payload, Message.MessageSource.sdk)
    }
}
