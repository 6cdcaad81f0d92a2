/*
 * Contract for finding the URL that lists full-series programmes.
 */
package com.valbelio.itvplayer.services.fullseriesslider

import io.reactivex.Single

interface FullSeriesUrlExtractor {
    fun extractUrl(): Single<String>
}
