/*
 * Routes messages from the communication bridge to listener callbacks, choosing the callback by
 * the exact, case-sensitive action string. Size and storage actions first check that the required
 * payload keys exist. If a key is missing, the handler logs an error and drops the message.
 * Storage callbacks also receive the original message. An unrecognised action matches no branch
 * and is ignored without any log.
 */
package co.evrato.sdk.launcherkit.delegate

import co.evrato.sdk.launcherkit.comm.CommunicationBridgeDelegate
import co.evrato.sdk.launcherkit.comm.CommunicationBridgeListener
import co.evrato.sdk.launcherkit.model.Message
import co.evrato.sdk.launcherkit.model.MessageKeys
import co.evrato.sdk.launcherkit.util.logger

class ExperienceCommsBridgeDelegate(private val listener: CommunicationBridgeListener) : CommunicationBridgeDelegate {

    override fun onMessageReceived(message: Message) {
        val payload = message.payload

        when (message.action) {
            "onUILoaded" -> listener.onUILoaded()
            "onShare" -> listener.onShare(message = message)
            "onMoreDataRequested" -> listener.onMoreDataRequested()

            "onIntrinsicSizeChanged" -> {
                // Inside this block, width, height, key and value refer to the payload key names
                // defined on MessageKeys.
                with(MessageKeys) {
                    if (payload.containsKey(width) && payload.containsKey(height)) {
                        // Both values are cast to Number, so Int and Double are accepted: 320 and
                        // 480.5 become 320f and 480.5f. A null or non-numeric value throws here
                        // even though the key check passed.
                        listener.onIntrinsicSizeChanged(
                            (payload[width] as Number).toFloat(),
                            (payload[height] as Number).toFloat()
                        )
                    } else {
                        logger.error("onIntrinsicSizeChanged error, width/height not provided. Message: $message")
                    }
                }
            }

            "storageRead" -> {
                with(MessageKeys) {
                    // containsKey accepts a key whose value is null, and toString then passes the
                    // text "null" to the listener.
                    if (payload.containsKey(key)) {
                        listener.onStorageRead(
                            message = message,
                            key = payload[key].toString()
                        )
                    } else {
                        logger.error("onStorageRead error, key not provided. Message: $message")
                    }
                }
            }

            "storageRemove" -> {
                with(MessageKeys) {
                    if (payload.containsKey(key)) {
                        listener.onStorageRemove(
                            message = message,
                            key = payload[key].toString()
                        )
                    } else {
                        logger.error("onStorageRemove error, key not provided. Message: $message")
                    }
                }
            }

            "storageWrite" -> {
                with(MessageKeys) {
                    // Both key and value must be present. Non-string values are stringified, so 42
                    // is written as "42".
                    if (payload.containsKey(key) && payload.containsKey(value)) {
                        listener.onStorageWrite(
                            message = message,
                            key = payload[key].toString(),
                            value = payload[value].toString()
                        )
                    } else {
                        logger.error("onStorageWrite error, key/value not provided. Message: $message")
                    }
                }
            }

            "storageClear" -> {
                // Clearing needs no payload fields, so this action is forwarded without any check.
                listener.onStorageClear(message = message)
            }
        }
    }
}
