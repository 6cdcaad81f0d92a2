/*
 * Saves or removes the single stored offer through DataStore, reporting success as a Boolean and
 * logging any exception instead of throwing it.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.developerDeterminedOfer

import androidx.datastore.core.DataStore
import com.valbelio.itvplayer.core.domain.configuration.DeveloperDeterminedOfferInfoWriter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo
import javax.inject.Inject

/**
 * DataStore implementation class of DeveloperDeterminedOfferInfoWriter interface from core domain
 */
class DeveloperDeterminedOfferInfoWriterImpl @Inject constructor(
    private val dataStore: DataStore<DeveloperDeterminedOfferInfo?>,
    private val logger: Logger
) : DeveloperDeterminedOfferInfoWriter {

    /**
     * Fully qualified class name, used to label log entries.
     */
    private val tag = DeveloperDeterminedOfferInfoWriterImpl::class.java.name

    override suspend fun write(developerDeterminedOfferInfo: DeveloperDeterminedOfferInfo): Boolean {
        return try {
            // The transform ignores the current value and replaces it outright; updateData returns
            // only after the new value has been written, so true means persisted.
            dataStore.updateData {
                developerDeterminedOfferInfo
            }
            true
        } catch (e: Exception) {
            logger.e(tag, "Exception trying to save custom offer", e)
            false
        }
    }

    override suspend fun clear(): Boolean {
        return try {
            dataStore.updateData {
                // Storing null makes the serializer write no bytes, so later reads give null.
                null
            }
            true
        } catch (e: Exception) {
            logger.e(tag, "Exception trying to clear custom offer", e)
            false
        }
    }
}
