/*
 * Runs the client side of a Netty websocket channel. When the channel becomes active it starts the
 * handshake. The first inbound message finishes the handshake and completes a promise created when
 * the handler was added. Later frames are passed to the optional observer, with pings answered by
 * a pong and close frames closing the channel. Disconnect, unregister and all-idle events are
 * reported to the observer, and exceptions fail the promise and close the channel.
 */
package co.evrato.sdk.connectkit.core.transport.websocket

import android.annotation.SuppressLint
import android.util.Log
import co.evrato.sdk.connectkit.core.transport.TransportObserver
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelPromise
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.FullHttpResponse
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker
import io.netty.handler.codec.http.websocketx.WebSocketFrame
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent

@SuppressLint("LogConditional")
class WebsocketHandler(
    private val mHandShaker: WebSocketClientHandshaker,
    private val mTransportObserver: TransportObserver?,
) : SimpleChannelInboundHandler<Any?>() {
    /**
     * Set in handlerAdded, which Netty calls before any channel event reaches this handler. It is
     * completed by the first response or failed by exceptionCaught.
     */
    private var mHandshakeFuture: ChannelPromise? = null

    override fun channelActive(ctx: ChannelHandlerContext) {
        mHandShaker.handshake(ctx.channel())
    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        mTransportObserver?.onDisconnected()
    }

    override fun channelRead0(ctx: ChannelHandlerContext, msg: Any?) {
        val ch = ctx.channel()

        // The first message after connecting is the HTTP upgrade response. If finishHandshake
        // throws, control goes to exceptionCaught, so the promise fails and onConnected is never
        // reported.
        if (!mHandShaker.isHandshakeComplete) {
            mHandShaker.finishHandshake(ch, msg as FullHttpResponse?)
            mHandshakeFuture!!.setSuccess()
            mTransportObserver?.onConnected()
            return
        }

        if (msg is FullHttpResponse) {
            throw IllegalStateException("ws unexpected response=${msg}")
        }

        val frame: WebSocketFrame = msg as WebSocketFrame
        Log.d(Websocket.TAG, "ws onMessageReceived message=" + debugMessage(frame))
        // Every frame, including ping and close frames, reaches the observer before the handling
        // below.
        mTransportObserver?.onMessageReceived(frame)

        if (frame is PingWebSocketFrame) {
            ch.writeAndFlush(PongWebSocketFrame())
            return
        }

        if (frame is CloseWebSocketFrame) {
            ch.close()
            return
        }

    }

    override fun channelUnregistered(ctx: ChannelHandlerContext) {
        mTransportObserver?.onScheduleReconnect()
    }

    @Suppress("DEPRECATION")
    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        Log.d(Websocket.TAG, "ws exception=" + (cause.message ?: ""))

        cause.printStackTrace()
        mHandshakeFuture?.tryFailure(cause)
        ctx.close()
    }

    override fun handlerAdded(ctx: ChannelHandlerContext) {
        mHandshakeFuture = ctx.newPromise()
    }

    fun handshakeFuture(): ChannelFuture? {
        return mHandshakeFuture
    }

    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
        Log.d(Websocket.TAG, "ws userEventTriggered")
        // Only ALL_IDLE closes the channel; reader-only or writer-only idle events are ignored.
        if ((evt is IdleStateEvent) && ((evt as IdleStateEvent).state() === IdleState.ALL_IDLE)) {
            ctx.close()
            mTransportObserver?.onIdleTimeout()

            return
        }
    }
}
