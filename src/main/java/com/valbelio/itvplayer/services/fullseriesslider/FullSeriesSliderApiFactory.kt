/*
 * Builds the full-series slider API, so callers can swap or stub how it is built.
 */
package com.valbelio.itvplayer.services.fullseriesslider

interface FullSeriesSliderApiFactory {
    fun create(): FullSeriesSliderApi
}
