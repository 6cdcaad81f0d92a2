/*
 * Netty WebSocket client transport. Host, port, scheme, timeouts, event loop group, channel,
 * observer and handler live in the companion object, so every Websocket instance shares them; only
 * the pending delayed connect belongs to one instance. Callers init() the settings and then
 * connect(), which builds a Bootstrap with a TLS, HTTP, idle and WebsocketHandler pipeline and
 * reports failures to the observer. sendTransportMessage writes frames on the open channel and
 * reports each outcome. disconnect() closes the channel and shuts down the event loop group, which
 * getLoopGroup creates again on the next connect.
 */
package co.evrato.sdk.connectkit.core.transport.websocket

import android.annotation.SuppressLint
import android.util.Log

import co.evrato.sdk.connectkit.core.transport.Transport
import co.evrato.sdk.connectkit.core.transport.TransportObserver

import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.http.DefaultHttpHeaders
import io.netty.handler.codec.http.HttpClientCodec
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker
import io.netty.handler.codec.http.websocketx.WebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketVersion
import io.netty.handler.ssl.SslContext
import io.netty.handler.ssl.SslContextBuilder
import io.netty.handler.timeout.IdleStateHandler

import java.net.URI
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

@SuppressLint("LogConditional")
class Websocket : Transport {

   companion object {
        val TAG = "Transport"

        /**
         * When true, init() picks the secure port and the wss scheme; when false, the plain port
         * and ws.
         */
        var mUseWss = true
        private var mScheme: String? = null
        internal var mHost: String? = null
        private var mConnectionTimeoutSeconds = 0
        internal var mInactivityTimeoutSeconds = 0
        internal var mPort = 0
        private var mEventLoopGroup: EventLoopGroup? = null
        private var mChannel: Channel? = null
        private var mTransportObserver: co.evrato.sdk.connectkit.core.transport.TransportObserver? = null
        internal var mHandler: WebsocketHandler? = null
    }


/**
 * Pending delayed connect, replaced or cancelled only by connect(delayMillis, …).
 */
private var mScheduledFuture: ScheduledFuture<*>? = null

override fun connect(delayMillis: Long, transportObserver: co.evrato.sdk.connectkit.core.transport.TransportObserver) {


    // Stored first so the handler built in getBootstrap and the connect listener report to this
    // observer.
    mTransportObserver = transportObserver

    // Zero means connect now and cancel any delayed connect still pending, so two connects don't
    // both run; any other delay runs the connect on the event loop once it has passed.
    if (delayMillis == 0L) {
        if (mScheduledFuture != null) {
            mScheduledFuture?.cancel(true)
        }
        connect()
    } else {
     mScheduledFuture = getLoopGroup().schedule(Runnable { connect() }, delayMillis, TimeUnit.MILLISECONDS)
    }
}

private fun connect() {
    Log.d(
        TAG, "ws connect host=" + mHost + " port=" + mPort
                + " connectionTimeout=" + mConnectionTimeoutSeconds
                + "s inactivityTimeout=" + mInactivityTimeoutSeconds + "s"
    )
    try {
        // connect() returns at once; the outcome comes to the listener below once the attempt
        // completes.
        val connectFuture = getBootstrap().connect()
        connectFuture.addListener(ChannelFutureListener { future ->
            if (future.isSuccess) {
                mChannel = future.channel()
                mHandler?.handshakeFuture()
            } else {
                mTransportObserver?.onFailedToConnect(future.cause()?.message ?: "")
            }
        })


    } catch (e: Exception) {
        // Exceptions thrown while building the bootstrap, such as a bad URI or an SSL setup error,
        // are reported as a connect failure, with an empty cause when the exception has no
        // message.
        e.printStackTrace()
        mTransportObserver?.onFailedToConnect(e.message?: "")
    }
}

private fun getBootstrap(): Bootstrap {
    val b = Bootstrap()

    val url = java.lang.StringBuilder().append(mScheme).append("://").append(mHost).append(':')
        .append(mPort).append("/ws").toString()
    val uri = URI(url)
    Log.d(TAG, "uri=$uri")
    // Only the scheme wss turns on TLS; a missing scheme falls back to ws.
    val scheme: String = if (uri.scheme == null) "ws" else uri.scheme
    val ssl = "wss".contentEquals(scheme)
    val sslCtx: SslContext?
    sslCtx = if (ssl) SslContextBuilder.forClient().build() else null

    val customHandshaker: WebSocketClientHandshaker? =

        CustomWebSocketClientHandshakerFactory.get(
            uri,
            WebSocketVersion.V13,
            null,
            false,
            DefaultHttpHeaders()

        )


    // A new handler is made for each connect and kept in the companion, so it is the one the
    // connect listener calls once the channel opens.
    mHandler =
        WebsocketHandler(customHandshaker, mTransportObserver)

    b.group(getLoopGroup())
        .channel(NioSocketChannel::class.java)
        .remoteAddress(mHost, mPort)
        .option(
            ChannelOption.CONNECT_TIMEOUT_MILLIS,
            mConnectionTimeoutSeconds * 1000
        )
        .handler(object : ChannelInitializer<SocketChannel>() {
            override fun initChannel(ch: SocketChannel) {
                val pipeline = ch.pipeline()
                if (sslCtx != null) {
                    // TLS goes first in the pipeline so it wraps all HTTP and WebSocket traffic,
                    // and it gets the host and port of the peer.
                    pipeline.addLast(sslCtx.newHandler(ch.alloc(), mHost, mPort))
                }
                // The aggregator caps an aggregated HTTP message at 8192 bytes; IdleStateHandler
                // raises a reader-idle event after mInactivityTimeoutSeconds with no reads, and
                // the zeros turn off the writer-idle and all-idle checks.
                pipeline.addLast(
                    HttpClientCodec(),
                    HttpObjectAggregator(8192),
                    IdleStateHandler(mInactivityTimeoutSeconds, 0, 0),
                    mHandler
                )
            }
        })
    return b
}

// The event loop group is created lazily and shared until disconnect
private fun getLoopGroup(): EventLoopGroup {

    if (mEventLoopGroup == null) {
        mEventLoopGroup = NioEventLoopGroup()
    }
    return mEventLoopGroup!!
}

override fun disconnect() {
    Log.d(TAG, "ws disconnect")

    // Both are nulled so the next connect opens a new channel and getLoopGroup builds a new group.
    if (mChannel != null) {
        mChannel?.close()
        mChannel = null
    }
    if (mEventLoopGroup != null) {
        mEventLoopGroup?.shutdownGracefully()
        mEventLoopGroup = null
    }
}

override fun init(
    host: String?,
    port: Int,
    securePort: Int,
    connectionTimeoutSeconds: Int,
    inactivityTimeoutSeconds: Int
) {
    mHost = host
    // Port and scheme both follow mUseWss, so with its default of true the secure port is used.
    mPort = if (mUseWss) securePort else port
    mScheme = if (mUseWss) "wss" else "ws"
    mConnectionTimeoutSeconds = connectionTimeoutSeconds
    mInactivityTimeoutSeconds = inactivityTimeoutSeconds
}

override fun sendTransportMessage(transportMessage: Any) {
    // Only WebSocketFrame is accepted; any other type throws ClassCastException here.
    val msg = transportMessage as WebSocketFrame


    Log.d(TAG, "ws send message=" +debugMessage(msg))


    // With no open channel nothing is written and no callback fires.
    mChannel?.let {
        // writeAndFlush releases the frame once it is written, so retain() keeps it alive for the
        // listener's logging and callback, and each branch's release() balances that retain.
        it.writeAndFlush(msg.retain())
            .addListener(object : ChannelFutureListener {
                override fun operationComplete(future: ChannelFuture) {
                    if (future.isSuccess) {
                        mTransportObserver?.onMessageSent(transportMessage)
                        msg.release()
                    } else {
                        Log.d(TAG, "ws failed to send message=" +debugMessage(msg))

                        mTransportObserver?.onFailedToSendMessage(transportMessage, future.cause().message?: "Unknown")
                        msg.release()
                    }
                }
            })

            // For a close frame, the calling thread waits until the channel has closed; an
            // interruption is printed and ends the wait.
            if(transportMessage is CloseWebSocketFrame){
                try {
                    it.closeFuture().sync()
                }catch (iexxception:InterruptedException){
                    iexxception.printStackTrace()
                }
            }
        }
    }
}
