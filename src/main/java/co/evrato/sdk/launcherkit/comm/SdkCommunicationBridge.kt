/*
 * Two-way message bridge between the SDK and JavaScript in a web view: JSON arrives through
 * postMessage and outgoing messages are serialized and pushed with evaluateJavascript. Until an
 * onBridgeReady message arrives, only storage actions go out; the rest wait in delayedMessagesPool
 * and are flushed on ready. A request stores its completion under its message id; a reply whose
 * respondingTo matches completes it, or a timer task fails it with TimeoutException. Messages for
 * other bridge ids are dropped, user-source messages go to the listener, and the rest fan out to
 * delegates.
 */
package co.evrato.sdk.launcherkit.comm

import android.webkit.JavascriptInterface
import co.evrato.sdk.common.utils.MulticastListener
import co.evrato.sdk.common.utils.Serialization
import co.evrato.sdk.launcherkit.model.DelayedMessage
import co.evrato.sdk.launcherkit.model.Message
import co.evrato.sdk.launcherkit.util.logger
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException

internal class SdkCommunicationBridge(
    private val jsEvaluator: JSEvaluator,
    private var listener: CommunicationBridgeListener?,
    override val bridgeId: String,
) : CommunicationBridge {

    private var experienceReady: Boolean = false
    override var internalListener: InternalCommunicationBridgeListener? = null

    /**
     * Each entry is removed by either the matching reply or the timeout, whichever comes first;
     * the atomic remove ensures the completion is called at most once.
     */
    private val awaitingResponseMessageActions = ConcurrentHashMap<String, ((Result<Map<String, Any?>?>) -> Unit)>()
    private var timer = Timer()

    /**
     * Accessed only under synchronized on itself, because postMessage arrives on a background
     * thread while sends may come from others.
     */
    private val delayedMessagesPool = mutableListOf<DelayedMessage>()
    private val commBridgeDelegates = MulticastListener<CommunicationBridgeDelegate>()

    val bufferedMessages: List<DelayedMessage>
        get() = synchronized(delayedMessagesPool) { delayedMessagesPool.toList() }

    private fun fireDelayedMessages() {
        // Copying and clearing under the lock, then sending outside it, keeps the lock short and
        // sends each queued message once.
        val queuedMessages = synchronized(delayedMessagesPool) {
            delayedMessagesPool.toList().also { delayedMessagesPool.clear() }
        }
        if (queuedMessages.isEmpty()) {
            return
        }

        logger.log("↻ Sending ${queuedMessages.size} queued messages as experience is ready.")
        queuedMessages.forEach { queuedMessage ->
            send(queuedMessage.message)

            // A queued request's timeout starts only when it is actually sent, not when it was
            // queued.
            queuedMessage.completion?.let {
                startAwaitingResponse(
                    id = queuedMessage.message.id,
                    timeout = queuedMessage.timeout,
                    completion = it
                )
            }
        }
    }

    private fun isMessageRespondingToPendingRequest(message: Message): Boolean {
        // Example: a reply with respondingTo "abc" removes and calls the completion stored for
        // "abc"; a second reply for "abc" finds nothing and falls through to handleMessage.
        message.respondingTo?.let { respondingTo ->
            awaitingResponseMessageActions.remove(respondingTo)?.let { awaitingAction ->
                awaitingAction(Result.success(message.payload))
                return true
            }
        }

        return false
    }

    private fun logBufferMessage(message: Message) {
        logger.log("\uD83D\uDEAB Buffering message until Experience is ready, id=${message.id}")
    }

    private fun sendCredentialsUpdatedMessage() {
        // Runs before fireDelayedMessages, so this check sees the queue before it is emptied.
        val credentialsUpdatedAlreadyExists = synchronized(delayedMessagesPool) {
            delayedMessagesPool.any {
                it.message.action == "identifyOnCredentialsUpdated"
            }
        }

        if (credentialsUpdatedAlreadyExists) {
            return
        }

        // ask the delegates to send identifyOnCredentialsUpdated unless one is already queued
        commBridgeDelegates.invoke {
            it.sendMessageForAction(action = "identifyOnCredentialsUpdated")
        }
    }

    private fun shouldProcessMessage(action: String): Boolean {
        // Ensure storage requests always work
        val allowedActionsBeforeReady = listOf(
            "storageRead",
            "storageWrite",
            "storageRemove",
            "storageClear",
        )

        // Before ready, storageRead is sent at once while any non-storage action is queued.
        if (experienceReady == false) {
            return allowedActionsBeforeReady.contains(action)
        }

        return true
    }

    override fun clearDelegates() {
        // Delegates are cleared individually first, then dropped from the multicast list.
        commBridgeDelegates.invoke {
            it.clear()
        }

        commBridgeDelegates.removeAll()
        commBridgeDelegates.cancel()
    }

    internal fun handleMessage(message: Message) {
        // Ignore messages meant for another bridge
        if (message.bridgeId.contentEquals(bridgeId).not()) {
            return
        }

        // messages from the user side go straight to the listener
        if (message.source == Message.MessageSource.user) {
            this.listener?.onMessage(message = message)

            return
        }

        // Notify the internal listener that the javascript side has loaded
        if (message.action == "onJavascriptLoaded") {
            internalListener?.onJSLoaded()

            return
        }

        // The experience is ready: acknowledge it, then send the queued up messages
        if (message.action == "onBridgeReady") {
            // Set before responding, because onBridgeReady is not an allowed pre-ready action and
            // the acknowledgement would otherwise be queued.
            experienceReady = true

            respondToRequest(message = message, messagePayload = mapOf(), source = Message.MessageSource.sdk)
            sendCredentialsUpdatedMessage()
            fireDelayedMessages()

            listener?.onReady()

            return
        }

        commBridgeDelegates.invoke {
            it.onMessageReceived(message = message)
        }
    }

    // Delegate Management
    override fun registerDelegate(delegate: CommunicationBridgeDelegate) {
        commBridgeDelegates.add(delegate)
    }

    // JavascriptInterface required functions
    @JavascriptInterface
    override fun postMessage(body: String) {
        logger.log("⬇ Received Message: $body")

        try {
            val message: Message = Serialization.json.decodeFromString(
                deserializer = Message.serializer(),
                string = body
            )

            // A matched reply is consumed here and never reaches the listener or delegates.
            if (isMessageRespondingToPendingRequest(message = message)) {
                return
            }

            handleMessage(message = message)
        } catch (e: Exception) {
            // Decode errors and handler exceptions are only logged, so nothing is thrown back into
            // the JavaScript call.
            logger.error("Something went wrong while handling message: $body, Exception: $e")
        }
    }

    // Sending Messages Management
    override fun respondToRequest(
        message: Message,
        messagePayload: Map<String, Any>,
        source: Message.MessageSource
    ) {
        val responseMessage = Message(
            action = message.action,
            bridgeId = bridgeId,
            payload = messagePayload,
            respondingTo = message.id,
            source = source,
        )

        // Gating uses the incoming request's action, so replies to storage requests go out even
        // before ready.
        if (shouldProcessMessage(action = message.action)) {
            send(message = responseMessage)
            return
        }

        logBufferMessage(message = message)

        synchronized(delayedMessagesPool) {
            delayedMessagesPool.add(
                element = DelayedMessage(
                    message = responseMessage,
                )
            )
        }
    }

    fun send(message: Message) {
        val json = Serialization.json.encodeToString(
            serializer = Message.serializer(),
            value = message
        )

        // The callback only logs, and whether the page actually handled the message is not
        // checked.
        jsEvaluator.evaluateJavascript(
            javaScript = "window.evratoSdk.receiveMessage($json);",
            callback = { _ ->
                logger.log("⬆ Sent Message: $json")
            }
        )
    }

    override fun sendMessage(
        action: String,
        messagePayload: Map<String, Any>,
        source: Message.MessageSource
    ) {
        val message = Message(
            action = action,
            bridgeId = bridgeId,
            payload = messagePayload,
            source = source
        )

        if (shouldProcessMessage(action = action)) {
            send(message = message)
            return
        }

        logBufferMessage(message = message)

        synchronized(delayedMessagesPool) {
            delayedMessagesPool.add(
                element = DelayedMessage(
                    message = message,
                )
            )
        }
    }

    override fun sendRequest(
        action: String,
        messagePayload: Map<String, Any>,
        source: Message.MessageSource,
        timeout: Long,
        completion: ((Result<Map<String, Any?>?>) -> Unit)
    ) {
        val message = Message(
            action = action,
            bridgeId = bridgeId,
            payload = messagePayload,
            source = source
        )

        if (shouldProcessMessage(action = action)) {
            send(message = message)
            // The wait begins after sending, so the timeout covers only the round trip.
            startAwaitingResponse(id = message.id, timeout = timeout, completion = completion)
            return
        }

        logBufferMessage(message = message)

        synchronized(delayedMessagesPool) {
            delayedMessagesPool.add(
                element = DelayedMessage(
                    message = message,
                    completion = completion,
                    timeout = timeout
                )
            )
        }
    }

    fun startAwaitingResponse(
        id: String,
        timeout: Long,
        completion: ((Result<Map<String, Any?>?>) -> Unit)
    ) {
        // A repeated id replaces the earlier completion, which then never fires.
        awaitingResponseMessageActions[id] = completion

        // One shared Timer runs every timeout, so the failure completion is called on the Timer
        // thread. The timeout is in milliseconds.
        timer.schedule(object : TimerTask() {
            override fun run() {
                awaitingResponseMessageActions.remove(id)?.let {
                    it(Result.failure(TimeoutException(("Timeout"))))
                }
            }
        }, timeout)
    }
}
