/*
 * Retrofit endpoint that fetches hub programmes from a URL given on each call rather than from a
 * fixed path.
 */
package com.valbelio.itvplayer.services.fullseriesslider

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvProgrammesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface FullSeriesSliderApi {
    @GET
    fun fetchHsvProgrammes(@Url url: String): Single<HsvProgrammesResponse>
}
