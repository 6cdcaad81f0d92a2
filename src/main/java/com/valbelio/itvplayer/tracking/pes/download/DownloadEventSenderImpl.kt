/*
 * Turns each download tracking event into a PES payload built by the payload factory and posts it
 * to the PES service. A copy also goes to the validator service whenever the PES validation dev
 * flag is enabled. Most event types map to a single factory method fed with the session and fields
 * taken from the event. The attempt event also marks the session as having sent its open event,
 * and the playlist-loaded payload reads the session's open event time. A fixed group of error and
 * unsupported events is accepted but produces no payload.
 */
package com.valbelio.itvplayer.tracking.pes.download

import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadAttemptEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadCancelledEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadDiskFullErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEndEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadGenericErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadHeartbeatEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadLicenseRestrictionErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadOfflineErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadPlaylistLoadedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadStartEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadSwitchedFromWifiToOfflineErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadUnsupportedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadUserOutsideAllowedRegionErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionEndEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionStartEvent
import com.valbelio.itvplayer.services.pes.PesService
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.validator.PesValidatorService
import com.valbelio.itvplayer.tracking.pes.payloads.PayloadFactory
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionInformation

class DownloadEventSenderImpl(
    private val pesService: PesService,
    private val pesValidatorService: PesValidatorService,
    private val payloadFactory: PayloadFactory,
    private val devFlagsProvider: DevFlagsProvider,
) : DownloadEventSender {

    /**
     * Posts one payload to at most two services in a fixed order: first the validator, and only
     * while the dev flag is on, then the PES service in every case. The flag is read on each call,
     * so switching it affects the next event without rebuilding this class.
     */
    private fun postPayload(payload: DefaultPayload) {
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.PES_VALIDATION_MODE)) {
            pesValidatorService.post(payload)
        }
        pesService.post(payload)
    }

    override fun sendDownloadEvent(downloadEvent: DownloadEvent, session: DownloadSessionInformation) {
        // Each branch handles one event type. Branches written with "is" match by type, while the
        // bare names in the final branch are matched by equality.
        when (downloadEvent) {
            is DownloadStartEvent -> {
                postPayload(payloadFactory.createDownloadStart(session))
            }
            is DownloadEndEvent -> {
                postPayload(payloadFactory.createDownloadEnd(session, downloadEvent.timeTaken, downloadEvent.sizeKilobytes))
            }
            is DownloadCancelledEvent -> {
                postPayload(payloadFactory.createDownloadCancelled(session, downloadEvent.timeTaken, downloadEvent.sizeKilobytes))
            }
            is DownloadErrorEvent -> {
                // A null error message is sent as an empty string here, whereas the license
                // acquisition error branch passes its message through unchanged.
                postPayload(payloadFactory.createDownloadError(session, downloadEvent.timeTaken, downloadEvent.message.orEmpty()))
            }
            is LicenseAcquisitionStartEvent -> {
                postPayload(payloadFactory.createLicenseAcquisitionStart(session))
            }
            is LicenseAcquisitionErrorEvent -> {
                postPayload(payloadFactory.createLicenseAcquisitionError(session, downloadEvent.timeTaken, downloadEvent.message))
            }
            is LicenseAcquisitionEndEvent -> {
                postPayload(payloadFactory.createLicenseAcquisitionEnd(session, downloadEvent.timeTaken))
            }
            is DownloadHeartbeatEvent -> {
                postPayload(payloadFactory.createDownloadHeartbeat(session))
            }
            is DownloadAttemptEvent -> {
                // This branch repeats postPayload's steps inline so it can run one more step
                // afterwards. The session is marked as having sent the open event only after both
                // posts have returned, so a post that throws leaves the session unmarked.
                val payload = payloadFactory.createDownloadOpen(session)
                if (devFlagsProvider.isDevFlagEnabled(DevFlags.PES_VALIDATION_MODE)) {
                    pesValidatorService.post(payload)
                }
                pesService.post(payload)

                // save that we have sent the open event
                session.setOpenEventSent()
            }
            is DownloadPlaylistLoadedEvent -> {
                // The open event time comes from the session, not from this event. A playlist with
                // no transaction id is sent with an empty string in its place.
                postPayload(
                    payloadFactory.createDownloadPlaylistLoadedEvent(
                        session,
                        downloadEvent.playlist,
                        downloadEvent.production,
                        session.openEventTime,
                        downloadEvent.playlist.transactionId.orEmpty(),
                    ),
                )
            }
            // These events are matched so that they are handled explicitly, but no payload is
            // built and nothing is posted.
            DownloadDiskFullErrorEvent,
            DownloadGenericErrorEvent,
            DownloadLicenseRestrictionErrorEvent,
            DownloadOfflineErrorEvent,
            DownloadSwitchedFromWifiToOfflineErrorEvent,
            is DownloadUnsupportedEvent,
            DownloadUserOutsideAllowedRegionErrorEvent,
            -> {
                // no PES payload is sent for these events
            }
        }
    }
}
