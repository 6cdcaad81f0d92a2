/*
 * Configures the Evrato SDK when both the remote flag and its config allow it, and stores the
 * outcome in persistent storage. initialize reads the flag and the config from AppConfigFlagReader
 * and calls Core.configure only when both are present. It writes true after a successful setup and
 * false on each of the other two paths. An exception is not rethrown; it is reported to
 * UserJourneyTracker as an EvratoErrorEvent instead.
 */
package com.valbelio.itvplayer.evrato

import android.content.Context

import co.evrato.sdk.core.Core

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoErrorEvent
import com.valbelio.itvplayer.core.domain.evrato.EvratoProvider

import java.util.UUID

import javax.inject.Inject

class EvratoProviderImpl @Inject constructor(
    private val appContext: Context,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val storageWriter: PersistentStorageWriter,
    private val userJourneyTracker: UserJourneyTracker
) : EvratoProvider {

    override fun initialize() {
        val isEvratoEnabled = appConfigFlagReader.isEvratoSDKEnabled
        val evratoConfig = appConfigFlagReader.evratoConfig
        if (isEvratoEnabled && evratoConfig != null) {
            try {
                Core.configure(appContext, evratoConfig.host, evratoConfig.projectid)
                // This runs only after configure returns without throwing, so a failed setup is
                // not recorded as enabled.
                storageWriter.setIsEvratoSDKEnabled(true)
            } catch (e: Exception) {
                // This catches any Exception from configure or from the storage write. The false
                // value is stored before the event is sent.
                storageWriter.setIsEvratoSDKEnabled(false)
                // Each failure event gets a freshly generated transactionId.
                val evratoFailedEvent =
                    EvratoErrorEvent(
                        transactionId = UUID.randomUUID().toString(),
                        errorMessage = "Evrato config error ${e.message}",
                        errorStack = e.stackTraceToString()
                    )
                // If e.message is null, the string template writes the text "null" into the error
                // message.
                userJourneyTracker.sendUserJourneyEvent(evratoFailedEvent)
            }
        } else {
            // Also reached when the flag is on but evratoConfig is null.
            storageWriter.setIsEvratoSDKEnabled(false)
        }
    }
}
