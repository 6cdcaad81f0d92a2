/*
 * Keeps a stored advertising id for tracking. When nothing is stored yet, it first writes a fixed
 * id. It then subscribes to the fetcher and writes each id the fetcher delivers over the stored
 * one.
 */
package com.valbelio.itvplayer

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.features.tracking.AdvertisingIdFetcher
import com.valbelio.itvplayer.infrastructure.logging.Logger

/**
 * AdvertisingIdInitializerImpl which fetches and persists the advertising id used
 * for tracking the user and is retrieved asynchronously.
 */
class AdvertisingIdInitializerImpl(
    private val advertisingIdFetcher: AdvertisingIdFetcher,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val logger: Logger
) : AdvertisingIdInitializer {

    private val TAG = AdvertisingIdInitializerImpl::class.java.simpleName

    override fun initialize() {
        // The fixed id is written only when the stored value is empty, so an id saved by an
        // earlier run stays until a fetch succeeds.
        if (persistentStorageReader.getAdvertisingId().isEmpty()) {
            persistentStorageWriter.setAdvertisingId("00000000-0000-0000-0000-000000000000")
        }
        // On error the failure is logged under TAG, and storage keeps whatever id it already held.
        advertisingIdFetcher.fetch()
            .subscribe(
                { advertisingId ->
                    persistentStorageWriter.setAdvertisingId(advertisingId)
                },
                { e -> logger.e(TAG, "Failed to fetch AdvertisingId", e) }
            )
    }
}
