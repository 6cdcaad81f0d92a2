package com.valbelio.itvplayer.core.domain.production

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import javax.inject.Inject

/**
 * When a downloaded production stops being playable: the last start that still lets a full viewing
 * end before the DRM licence expires or, once watching has started, 48 hours after the first play
 * if that comes sooner (the rule of the older `domain.production.IsProductionValidUseCase`).
 */
class ProvideExpiryDate @Inject constructor() {

    operator fun invoke(offlineProduction: OfflineProductionItem): Long {
        val lastFullViewingStart = offlineProduction.drmExpiryDate - offlineProduction.offlineProduction.duration
        // Null and 0 both mean never started.
        val startWatchingDate = offlineProduction.startWatchingDate?.takeIf { it != 0L }
            ?: return lastFullViewingStart
        return minOf(startWatchingDate + WATCHING_WINDOW_MILLIS, lastFullViewingStart)
    }

    private companion object {
        const val WATCHING_WINDOW_MILLIS = 48 * 60 * 60 * 1000L
    }
}
