/*
 * Sends one ACE "app.open" event carrying session and client ids plus device and app version data,
 * using the injected app-wide coroutine scope. send() takes an atomic in-flight claim, returns
 * early if an event was already sent, and launches the work. The claim is released when the
 * coroutine completes. A failed send is logged and leaves the sent flag false, so a later send()
 * call tries again.
 */
package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.session.ClientIdProvider
import com.valbelio.itvplayer.services.ace.AceEvent
import com.valbelio.itvplayer.services.ace.AceService
import com.valbelio.itvplayer.tracking.app.AppOpenEventSender
import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
internal class AceAppOpenEventSender @Inject constructor(
    private val aceService: AceService,
    private val sessionIdProvider: AceSessionIdProvider,
    private val clientIdProvider: ClientIdProvider,
    private val appInfoProvider: AppInfoProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val appScope: CoroutineScope,
    private val logger: Logger,
) : AppOpenEventSender {

    private var sent: Boolean = false

    private val sending = AtomicBoolean(false)

    @Suppress("TooGenericExceptionCaught")
    override fun send() {
        logger.d(TAG, "send() called")
        // Only one caller can move the flag from false to true, so a concurrent call returns here
        // while another send is in flight.
        if (!sending.compareAndSet(false, true)) return
        // Releases the claim taken above because no coroutine is launched to clear it on this
        // path.
        if (sent) {
            sending.set(false)
            return
        }

        appScope.launch {
            runCatching {
                logger.d(TAG, "Sending ACE app.open event")

                val event = AceEvent(
                    name = "app.open",
                    platform = "android",
                    sid = sessionIdProvider.getSid(),
                    cid = clientIdProvider.getClientId(),
                    timestamp = System.currentTimeMillis(),
                    productPlatform = "mobile",
                    data = mapOf(
                        "device" to mapOf(
                            "manufacturer" to deviceInfoProvider.manufacturer,
                            "firmware" to deviceInfoProvider.osVersionNumber,
                            "firmwareYear" to (deviceInfoProvider.osVersionYear.toIntOrNull() ?: 0),
                            "model" to deviceInfoProvider.model,
                            "appVersion" to appInfoProvider.appVersionName,
                        ),
                    ),
                )

                aceService.sendEvent(event)

                // Set only after sendEvent returns without throwing, so an error leaves it false
                // and the next send() retries.
                sent = true
            }.onFailure {
                logger.e(TAG, "Failed to send ACE app.open event", it)
            }
        }.invokeOnCompletion { sending.set(false) }
    }

    private companion object {
        private const val TAG = "AceAppOpenEventSender"
    }
}
