/*
 * Exposes developer-determined offer info as a Flow whose values may be null.
 */
package com.valbelio.itvplayer.core.domain.features.premium

import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo
import kotlinx.coroutines.flow.Flow

interface DeveloperDeterminedOfferInfoReader {
    fun read(): Flow<DeveloperDeterminedOfferInfo?>
}
