/*
 * Adapts the injected DataStore of an optional offer to the domain reader interface as a filtered
 * flow.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.developerDeterminedOfer

import androidx.datastore.core.DataStore
import com.valbelio.itvplayer.core.domain.features.premium.DeveloperDeterminedOfferInfoReader
import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * DataStore implementation class of DeveloperDeterminedOfferInfoReader interface from core domain
 */
class DeveloperDeterminedOfferInfoReaderImpl @Inject constructor(
    private val dataStore: DataStore<DeveloperDeterminedOfferInfo?>
) : DeveloperDeterminedOfferInfoReader {

    /**
     * Consecutive equal values are dropped so collectors react only to real changes; any upstream
     * failure becomes one null emission, after which the flow completes.
     */
    override fun read(): Flow<DeveloperDeterminedOfferInfo?> =
        dataStore.data.distinctUntilChanged().catch { emit(null) }

}
