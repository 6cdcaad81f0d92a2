/*
 * Tells whether an offline production is still valid by comparing its expiry date with the current
 * time.
 */
package com.valbelio.itvplayer.core.domain.production

import com.valbelio.itvplayer.core.domain.core.TimeProvider
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

import javax.inject.Inject

class IsProductionValidUseCase @Inject constructor(
    private val timeProvider: TimeProvider,
    private val provideExpiryDate: ProvideExpiryDate,
) {

    operator fun invoke(offlineProduction: OfflineProductionItem): Boolean {
        val now = timeProvider.now()
        val expiryDate = provideExpiryDate(offlineProduction)
        // The comparison is strict, so an expiry exactly equal to now counts as expired.
        return expiryDate > now
    }
}
