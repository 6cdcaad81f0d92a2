package com.valbelio.itvplayer.mostpopular

import com.valbelio.itvplayer.shared.hsvmodel.model.mostpopular.HsvMostPopularResponse

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The most popular content service: its base URL itself, asked with the query parameters
 * MostPopularServiceImpl builds.
 */
interface MostPopularApi {
    @GET(".")
    suspend fun mostPopular(@QueryMap queryParams: Map<String, String>): HsvMostPopularResponse
}
