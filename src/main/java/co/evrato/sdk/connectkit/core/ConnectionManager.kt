/*
 * Keeps one transport connection for the SDK and reconnects it after failures. connect() gets a
 * transport from TransportManager and starts it at once. The private TransportObserver reports
 * connect successes and failures to the shared Backoff. When the transport asks to reconnect,
 * reconnect() gets a transport again and connects it after the backoff delay, unless disconnect()
 * has cleared mAllowReconnect. Incoming text frames are split on NUL before they reach the
 * Observer, and outgoing strings are wrapped as text frames for a Websocket.
 */
package co.evrato.sdk.connectkit.core

import android.annotation.SuppressLint
import android.util.Log

import co.evrato.sdk.connectkit.core.transport.Transport
import co.evrato.sdk.connectkit.core.transport.TransportObserver
import co.evrato.sdk.connectkit.core.transport.websocket.Websocket
import co.evrato.sdk.connectkit.core.transport.websocket.Websocket.Companion.TAG
import co.evrato.sdk.connectkit.models.Config
import co.evrato.sdk.connectkit.util.Backoff

import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketFrame

import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("LogConditional")
class ConnectionManager(config: Config, private val mObserver: Observer?) {

    companion object {
        /**
         * WebSocket normal-closure status, sent in the close frame by disconnect().
         */
        private const val WEBSOCKET_CLOSE_STATUS_CODE = 1000
    }

    private var mTransport: Transport? = null
    private val mTransportManager: TransportManager = TransportManager(config)
    /**
     * Only disconnect() clears this and only connect() sets it again; onScheduleReconnect checks
     * it, so after an explicit disconnect no reconnect is scheduled.
     */
    private val mAllowReconnect: AtomicBoolean = AtomicBoolean(true)
    private val mReconnectionBackoff: Backoff = Backoff()

    fun connect() {
        Log.d(TAG, "connect")

        // A fresh start: the backoff returns to its initial state and reconnects are allowed again
        // after any earlier disconnect().
        mReconnectionBackoff.reset()
        mAllowReconnect.set(true)

        mTransport = mTransportManager.getTransport()
        // A delay of 0 connects right away and cancels a delayed connect still pending on the same
        // Websocket, which TransportManager always returns.
        mTransport?.connect(0, mTransportObserver)
    }

    fun disconnect() {
        Log.d(TAG, "disconnect")

        // Cleared before closing, so any reconnect request arriving from here on is ignored.
        mAllowReconnect.set(false)
        // Websocket.sendTransportMessage waits on the channel's close future for close frames, so
        // while a channel is open this call blocks until it has closed, and only then is
        // disconnect() called.
        if (mTransport is Websocket) {
           val frame  =  CloseWebSocketFrame(WEBSOCKET_CLOSE_STATUS_CODE, null)
            (mTransport as Websocket).sendTransportMessage(frame)
        }
        mTransport?.disconnect()
    }

    // One transport message may carry several messages separated by NUL characters
    internal fun handleTransportMessage(transportMessage: String) {
        val parts = transportMessage.split("\u0000")
        for (part in parts) {
            if (part.isNotEmpty()) {
                mObserver?.onTransportMessageReceived(part)
            }
        }
    }

    /**
     * TransportManager may pick a different host each time, and the transport schedules the
     * connect on its event loop after the delay.
     */
    internal fun reconnect(reconnectionDelay:Long){
        mTransport = mTransportManager.getTransport()
        mTransport?.connect(reconnectionDelay, mTransportObserver)
    }

    fun send(message:String){
        // Websocket only accepts WebSocketFrame, so strings are wrapped as text frames; any other
        // transport gets the raw string.
        if (mTransport is Websocket) {
         val frame : WebSocketFrame =   TextWebSocketFrame(message)
            (mTransport as Websocket).sendTransportMessage(frame)
        }else{
            mTransport?.sendTransportMessage(message)
        }

    }

    private val mTransportObserver: TransportObserver = object : TransportObserver {
        override fun onConnected() {
            Log.d(TAG, "onTransportConnected")

            mReconnectionBackoff.trackSuccess()
        }

        override fun onDisconnected() {
            Log.d(TAG, "onTransportDisconnected")
        }

        override fun onScheduleReconnect() {
            // The delay is read even when reconnects are off; for example, a backoff of 2500 ms
            // logs "backoff=2.5s" and schedules the next connect 2500 ms out.
            val allowReconnect = mAllowReconnect.get()
            val reconnectDelay = mReconnectionBackoff.backoff
            if (allowReconnect) {
                Log.d(TAG, "onTransportScheduleReconnect backoff="+String.format("%.1fs", reconnectDelay / 1000f))
                mObserver?.onTransportScheduleReconnect(reconnectDelay)
                reconnect(reconnectDelay)
            }
        }

        override fun onFailedToConnect(cause: String) {
            Log.d(TAG, "onTransportFailedToConnect $cause")

            mReconnectionBackoff.trackFailure()
        }

        override fun onIdleTimeout() {
            Log.d(TAG, "onTransportIdleTimeout")
        }

        override fun onMessageSent(transportMessage: Any) {
            Log.d(TAG, "onTransportMessageSent")
        }

        override fun onFailedToSendMessage(transportMessage: Any, cause: String) {
            Log.d(TAG, "onTransportFailedToSendMessage $cause")

            // Only text frames give a string for the Observer; a failed close frame or another
            // frame type is only logged.
            val msg = if (transportMessage is TextWebSocketFrame) {
                transportMessage.text()
            } else null
            if (mObserver != null && msg != null) {
                mObserver.onTransportFailedToSendMessage(msg)
            }
        }

        override fun onMessageReceived(transportMessage: Any) {
            // Frames that are not text frames are dropped here without notice.
            if (transportMessage is TextWebSocketFrame) {
                handleTransportMessage(transportMessage.text())
            }
        }
    }

    /**
     * Callbacks into the SDK: messages arrive already split on NUL, and the reconnect delay is in
     * milliseconds.
     */
    interface Observer {
        fun onTransportMessageReceived(message:String)
        fun onTransportScheduleReconnect(backoffMillis:Long)
        fun onTransportFailedToSendMessage(message:String)
    }

}
