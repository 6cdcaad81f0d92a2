/*
 * Declares the Retrofit interface for the discovery service, built by HubServicesApiFactoryImpl.
 * Each method is a GET that sends a fixed Accept header from HubServicesHeader and returns a
 * Single of the parsed response. Methods with a path resolve against the discovery base URL and
 * add the entries of a query map. Methods that take @Url use the given URL in place of a fixed
 * path, and an absolute URL also replaces the base URL.
 */
package com.valbelio.itvplayer.hubservices.feeds

import com.valbelio.itvplayer.hubservices.HubServicesHeader.Companion.CATEGORIES
import com.valbelio.itvplayer.hubservices.HubServicesHeader.Companion.CHANNELS
import com.valbelio.itvplayer.hubservices.HubServicesHeader.Companion.COLLECTIONS
import com.valbelio.itvplayer.hubservices.HubServicesHeader.Companion.PRODUCTIONS
import com.valbelio.itvplayer.hubservices.HubServicesHeader.Companion.PROGRAMMES
import com.valbelio.itvplayer.shared.hsvmodel.model.channels.HsvChannelsResponse
import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvCollectionsResponse
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvProductionResponse
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvProductionsResponse
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCategoriesResponse
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCollectionsProgramme
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvProgrammesResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DiscoveryApi {

    @Headers("Accept: $PROGRAMMES")
    @GET("platform/itvonline/mobile/programmes")
    fun programmes(@QueryMap queryParams: MutableMap<String, String>): Single<HsvProgrammesResponse>

    /**
     * The path already contains sortBy=title, and queryParams entries are appended after it. A
     * "sortBy" key in the map therefore adds a second sortBy parameter rather than replacing the
     * first.
     */
    @Headers("Accept: $PROGRAMMES")
    @GET("platform/itvonline/mobile/programmes?sortBy=title")
    fun allProgrammes(@QueryMap queryParams: MutableMap<String, String>): Single<HsvProgrammesResponse>

    /**
     * Retrofit URL-encodes collectionId by default, so a value containing "/" stays one path
     * segment.
     */
    @Headers("Accept: $COLLECTIONS")
    @GET("collection/{collectionId}/mobile")
    fun collection(@Path("collectionId") collectionId: String, @QueryMap queryParams: MutableMap<String, String>): Single<HsvCollectionsResponse>

    @Headers("Accept: $PROGRAMMES")
    @GET
    fun programmes(@Url url: String): Single<HsvProgrammesResponse>

    @Headers("Accept: $PROGRAMMES")
    @GET("platform/itvonline/mobile/programmes/{programmeId}")
    fun programme(@Path("programmeId") programmeId: String, @QueryMap queryParams: MutableMap<String, String>): Single<HsvCollectionsProgramme>

    @Headers("Accept: $PROGRAMMES")
    @GET
    fun programme(@Url url: String): Single<HsvCollectionsProgramme>

    /**
     * This call returns a single production (HsvProductionResponse), whereas productions(url)
     * returns HsvProductionsResponse.
     */
    @Headers("Accept: $PRODUCTIONS")
    @GET("platform/itvonline/mobile/productions/{productionId}")
    fun production(@Path("productionId") productionId: String, @QueryMap queryParams: MutableMap<String, String>): Single<HsvProductionResponse>

    @Headers("Accept: $PRODUCTIONS")
    @GET
    fun productions(@Url url: String): Single<HsvProductionsResponse>

    @Headers("Accept: $CATEGORIES")
    @GET("platform/itvonline/mobile/categories")
    fun categories(@QueryMap queryParams: MutableMap<String, String>): Single<HsvCategoriesResponse>

    /**
     * Unlike the other query-map methods, this one accepts a read-only Map. That lets callers pass
     * an immutable map.
     */
    @Headers("Accept: $CHANNELS")
    @GET("platform/itvonline/mobile/channels")
    fun channels(@QueryMap queryParams: Map<String, String>): Single<HsvChannelsResponse>
}
