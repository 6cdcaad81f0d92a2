/*
 * Resolves the transport from Config by configuring and returning the single shared Websocket on
 * every call. The first method of type "websocket" supplies its ports and one randomly chosen
 * host. If no such method exists, the Websocket is returned with its earlier settings.
 */
package co.evrato.sdk.connectkit.core

import co.evrato.sdk.connectkit.core.transport.Transport
import co.evrato.sdk.connectkit.core.transport.websocket.Websocket
import co.evrato.sdk.connectkit.models.Config

import java.util.Random

/**
 * Transport manager that resolves appropriate
 * Transport instance based on selected options
 */
class TransportManager(private val mConfig: Config) {

    companion object

    val websocket = Websocket()

    fun getTransport(): Transport {


        val connectionTimeout = mConfig.connect_timeout
        // Ten seconds are added to the configured value; for example, 30 becomes 40, which
        // Websocket uses as its reader-idle timeout.
        val inactivityTimeout = mConfig.inactivity_timeout + 10

        val method: Config.ConfigMethod? =
            mConfig.methods.firstOrNull { "websocket".contentEquals(it.type) }

        if (method != null) {
            val host = method.hosts[Random().nextInt(method.hosts.size)]
            websocket.init(
                host,
                method.port,
                method.secure_port,
                connectionTimeout,
                inactivityTimeout
            )


        }

        return websocket
    }
}
