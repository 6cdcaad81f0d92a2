/*
 * Loads programmes for the full-series slider: it checks the stored feature flag, looks up the
 * slider URL among the feed categories, fetches that URL and converts each hub programme to a
 * Programme, with both requests moved from the IO scheduler to main.
 */
package com.valbelio.itvplayer.services.fullseriesslider

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.FullSeriesSliderService
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter
import io.reactivex.Single

class FullSeriesSliderServiceImpl(
    private val fullSeriesSliderApiFactory: FullSeriesSliderApiFactory,
    private val persistentStorageReader: PersistentStorageReader,
    private val fullSeriesUrlExtractor: FullSeriesUrlExtractor,
    private val hubServiceDataConverter: HubServiceDataConverter,
    private val schedulersApplier: SchedulersApplier
) : FullSeriesSliderService {

    override fun fetchProgrammes(): Single<List<Programme>> {
        // When full series components are disabled there is no API and no programmes
        return getFullSeriesSliderApi()?.let { fullSeriesSliderApi ->
            fullSeriesUrlExtractor.extractUrl()
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .flatMap { url ->
                    fullSeriesSliderApi.fetchHsvProgrammes(url)
                        .compose(schedulersApplier.applyIoToMainOnSingle())
                        .map { response ->
                            response.embedded.programmes.map { programme ->
                                hubServiceDataConverter.convertToProgramme(programme)
                            }
                        }
                }
                .doOnError(Throwable::printStackTrace)
                .onErrorReturnItem(emptyList())
        } ?: Single.just(emptyList())
    }

    /**
     * Reads the flag on every call and builds a new API instance each time it is enabled.
     */
    private fun getFullSeriesSliderApi(): FullSeriesSliderApi? {
        return if (persistentStorageReader.areFullSeriesComponentsEnabled()) {
            fullSeriesSliderApiFactory.create()
        } else {
            null
        }
    }
}
