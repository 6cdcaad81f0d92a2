/*
 * Converts download events from the domain layer into tracking download events, but only for six
 * error kinds: offline, license restriction, switch from wifi to offline, outside allowed region,
 * disk full and generic. The public map first asks isSupported and returns null for any other
 * event, so mapUserJourneyEvent is reached through map only with one of those six. Each result is
 * a shared instance that carries no data from the input.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadDiskFullErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadGenericErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadLicenseRestrictionErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadOfflineErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadSwitchedFromWifiToOfflineErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadUserOutsideAllowedRegionErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadDiskFullErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadGenericErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadLicenseRestrictionErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadOfflineErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadSwitchedFromWifiToOfflineErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadUserOutsideAllowedRegionErrorEvent

import javax.inject.Inject

internal class DownloadEventMapperImpl @Inject constructor() : DownloadEventMapper {

    /**
     * Must list exactly the same types as the branches of mapUserJourneyEvent; a type added here
     * but not there would reach its throw through map.
     */
    private fun isSupported(downloadEvent: DownloadEvent) = when (downloadEvent) {
        is DownloadOfflineErrorEvent,
        is DownloadLicenseRestrictionErrorEvent,
        is DownloadSwitchedFromWifiToOfflineErrorEvent,
        is DownloadUserOutsideAllowedRegionErrorEvent,
        is DownloadDiskFullErrorEvent,
        is DownloadGenericErrorEvent -> true

        else -> false
    }

    /**
     * One-to-one lookup returning shared instances, so repeated errors of one kind yield the same
     * object.
     */
    private fun mapUserJourneyEvent(downloadEvent: DownloadEvent): CptDownloadEvent = when (downloadEvent) {
        is DownloadOfflineErrorEvent -> {
            CptDownloadOfflineErrorEvent
        }

        is DownloadLicenseRestrictionErrorEvent -> {
            CptDownloadLicenseRestrictionErrorEvent
        }

        is DownloadSwitchedFromWifiToOfflineErrorEvent -> {
            CptDownloadSwitchedFromWifiToOfflineErrorEvent
        }

        is DownloadUserOutsideAllowedRegionErrorEvent -> {
            CptDownloadUserOutsideAllowedRegionErrorEvent
        }

        is DownloadDiskFullErrorEvent -> {
            CptDownloadDiskFullErrorEvent
        }

        is DownloadGenericErrorEvent -> {
            CptDownloadGenericErrorEvent
        }

        else -> {
            // Guards direct calls with an unlisted event; map never gets here because isSupported
            // filters first.
            throw IllegalArgumentException("$downloadEvent not supported!")
        }
    }

    /**
     * Return type is inferred as a nullable CptDownloadEvent; for example any event that is none
     * of the six error kinds yields null, so callers must handle null.
     */
    override fun map(downloadEvent: DownloadEvent) = when {
        isSupported(downloadEvent) -> mapUserJourneyEvent(downloadEvent)
        else -> null
    }
}
