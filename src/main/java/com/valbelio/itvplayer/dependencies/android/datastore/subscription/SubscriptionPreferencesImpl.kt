/*
 * Keeps one nullable RestoreSubscriptionInfo record in an injected DataStore, with save, read and
 * delete. Saving replaces the whole record, reading takes a single value from the store's data
 * flow, and deleting writes null in its place. Save and read log storage errors; save reports them
 * as false.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.subscription

import androidx.datastore.core.DataStore
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionPreferences
import com.valbelio.itvplayer.core.model.subscription.RestoreSubscriptionInfo
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class SubscriptionPreferencesImpl @Inject constructor(
    private val dataStore: DataStore<RestoreSubscriptionInfo?>,
    private val logger: Logger,
) : SubscriptionPreferences {
    override suspend fun saveRestoreSubscriptionInfo(
        productId: String,
        basePlanId: String,
        offerId: String?,
    ): Boolean =
        try {
            // The constructor takes offerId, basePlanId, productId in that order, and a null
            // offerId is stored as an empty string.
            dataStore.updateData { RestoreSubscriptionInfo(offerId.orEmpty(), basePlanId, productId) }
            true
        } catch (e: Exception) {
            // log the Exception
            logger.e(
                tag = "SubscriptionPreferencesImpl",
                message = "Exception trying to save RestoreSubscriptionInfo",
                throwable = e,
            )
            // Any exception thrown while updating is logged and turned into false instead of
            // reaching the caller.
            false
        }

    /**
     * Only the first emitted value is returned, so the record is not observed after that. A read
     * IOException yields a record of three empty strings.
     */
    override suspend fun getRestoreSubscriptionInfo(): RestoreSubscriptionInfo? =
        dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    // log the Exception
                    logger.e(
                        tag = "SubscriptionPreferencesImpl",
                        message = "Error reading RestoreSubscriptionInfo.",
                        throwable = exception,
                    )
                    // returns an empty preference
                    emit(RestoreSubscriptionInfo("", "", ""))
                } else {
                    // Failures other than IOException reach the caller.
                    throw exception
                }
            }.firstOrNull()

    override suspend fun deleteRestoreSubscriptionInfo() {
        dataStore.updateData { null }
    }
}
