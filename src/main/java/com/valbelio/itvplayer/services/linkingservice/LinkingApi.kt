package com.valbelio.itvplayer.services.linkingservice

import com.valbelio.itvplayer.entities.linking.LinkedProduction

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Definition of the REST API for the linking endpoint
 */
interface LinkingApi {

    /**
     * This path is relative, so Retrofit resolves it against the base URL, which must end with a
     * slash.
     */
    @GET("mobile")
    fun getLinkedProduction(@QueryMap queryParams: Map<String, String>): Single<LinkedProduction>
}
