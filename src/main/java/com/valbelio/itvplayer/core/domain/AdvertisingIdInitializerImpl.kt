/*
 * Keeps an advertising ID in persistent storage: seeds a placeholder when the stored value reads
 * empty, then subscribes to the fetcher so each emitted ID overwrites it.
 */
package com.valbelio.itvplayer.core.domain

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.tracking.AdvertisingIdFetcher
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger

import javax.inject.Inject

class AdvertisingIdInitializerImpl @Inject constructor(
  private val advertisingIdFetcher: AdvertisingIdFetcher,
  private val persistentStorageWriter: PersistentStorageWriter,
  private val persistentStorageReader: PersistentStorageReader,
  private val logger: Logger,
) : AdvertisingIdInitializer {
  override fun initialize() {
    // Seeding comes before the fetch, so a value is stored even when the fetch fails.
    if (persistentStorageReader.getAdvertisingId().isEmpty()) {
      // Store an all-zero placeholder while no advertising ID is stored
      persistentStorageWriter.setAdvertisingId("00000000-0000-0000-0000-000000000000")
    }

    // Fetch errors are only logged; the stored value stays unchanged.
    advertisingIdFetcher.fetch().subscribe(
      { advertisingId ->
        persistentStorageWriter.setAdvertisingId(advertisingId)
      },
      { e ->
        logger.e("AdvertisingIdInitializer", "Error fetching advertising ID $e")
      },
    )
  }
}
