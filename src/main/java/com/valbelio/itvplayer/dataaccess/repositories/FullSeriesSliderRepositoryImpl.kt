/*
 * Supplies the programme list for the full-series slider. When the stored flag for full-series
 * components is on, it goes through the inherited fetchList with a fixed key, the Programme class
 * and a lambda that calls the service. When the flag is off, it emits an empty list and the
 * service is not called.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.repositories.FullSeriesSliderRepository
import com.valbelio.itvplayer.services.FullSeriesSliderService
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class FullSeriesSliderRepositoryImpl(
    private val fullSeriesSliderService: FullSeriesSliderService,
    private val persistentStorageReader: PersistentStorageReader,
    cache: Cache
) : CachedRepository(cache), FullSeriesSliderRepository {

    /**
     * Five minutes in milliseconds, 5 × 60 × 1000 = 300000.
     */
    override val defaultCacheDuration = TimeUnit.MINUTES.toMillis(5L)

    override fun fetchProgrammes(): Single<List<Programme>> =
        if (persistentStorageReader.areFullSeriesComponentsEnabled()) {
            fetchProgrammesFromCache()
        } else {
            Single.just(emptyList())
        }

    /**
     * Public, so a direct caller reaches fetchList without the enabled-flag check in
     * fetchProgrammes.
     */
    fun fetchProgrammesFromCache() =
        fetchList(
            key = KEY_FULL_SERIES_PROGRAMMES,
            clazz = Programme::class
        ) {
            fullSeriesSliderService.fetchProgrammes()
        }

    companion object {
        const val KEY_FULL_SERIES_PROGRAMMES = "KEY_FULL_SERIES_PROGRAMMES"
    }
}
