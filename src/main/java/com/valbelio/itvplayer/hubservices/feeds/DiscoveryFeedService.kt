/*
 * Fetches discovery-feed data through DiscoveryApi and turns each raw response into the app's
 * entities with HubServiceDataConverter. List methods return the API's stream mapped to converted
 * lists, and most of them send broadcaster and feature query parameters from
 * QueryParameterProvider. Channel, programme and category lists can also be fetched from a URL
 * carried by an entity that was loaded earlier. getProductionById wraps a single Retrofit call in
 * a Maybe, so a missing production arrives as an empty result rather than an error.
 */
package com.valbelio.itvplayer.hubservices.feeds

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.hubservices.QueryParameterProvider
import com.valbelio.itvplayer.hubservices.responses.productions.HsvProductionResponse
import com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverter
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoveryFeedService(
    private val discoveryApi: DiscoveryApi,
    private val queryParameterProvider: QueryParameterProvider,
    private val hubServiceDataConverter: HubServiceDataConverter
) {

    fun getAllProgrammes() = discoveryApi.allProgrammes(queryParameterProvider.queryParamMapOfBroadcasterAndDefaultFeatures).map {
        it.embedded.programmes.map { programme -> hubServiceDataConverter.convertToProgramme(programme) }
    }

    fun getChannels() = discoveryApi.channels(queryParameterProvider.queryParamMapOfBroadcasterAndDefaultFeatures).map {
        // mapNotNull drops any channel the converter returns null for, so the list can be shorter
        // than the response.
        it.channels.mapNotNull { channels -> hubServiceDataConverter.convertToChannel(channels) }
    }

    /**
     * The channel supplies its own programmes URL, so no provider query parameters are added here.
     */
    fun getChannelProgrammes(channel: Channel) =
        discoveryApi.programmes(channel.programmesUrl)
            .map {
                it.embedded.programmes.map { programme ->
                    hubServiceDataConverter.convertToProgramme(programme)
                }
            }

    fun getADProgrammes() = discoveryApi.programmes(
        queryParameterProvider.run {
            // Built inside run so broadcaster and audioDescribedFeatures come from the provider,
            // and the extra access-services entry limits results to audio-described programmes.
            mapOf("broadcaster" to broadcaster, "features" to audioDescribedFeatures, "access-services" to "audio-description")
        }
    ).map {
        it.embedded.programmes.map { programme ->
            hubServiceDataConverter.convertToProgramme(programme)
        }
    }

    /**
     * The programme is passed on to each conversion, and productions that convert to null are
     * dropped.
     */
    fun getProgrammeProductions(programme: Programme) =
        discoveryApi.productions(programme.productionsUrl)
            .map { (embedded) ->
                embedded.productions
            }
            .map { productions ->
                productions.mapNotNull { production ->
                    hubServiceDataConverter.convertToProduction(production, programme)
                }
            }

    fun getProductionById(productionId: String) = Maybe.create<Production> { emitter ->
        val id = productionId.replace("/", "_").replace("#", ".")
        val call = discoveryApi.production(id, queryParameterProvider.queryParamMapOfBroadcasterAndDefaultFeatures)
        // Disposing the Maybe cancels the HTTP call while it is still in flight.
        emitter.setCancellable { call.cancel() }
        call
            .enqueue(object : Callback<HsvProductionResponse> {
                override fun onFailure(call: Call<HsvProductionResponse>, t: Throwable) {
                    // tryOnError does not signal the error if the subscriber has already disposed.
                    emitter.tryOnError(Throwable("Exception occurred when fetching production $id", t))
                }

                override fun onResponse(
                    call: Call<HsvProductionResponse>,
                    response: Response<HsvProductionResponse>
                ) {
                    when (response.code()) {
                        200 -> {
                            val hsvProductionResponse = response.body()!!
                            val production =
                                hubServiceDataConverter.convertToProduction(hsvProductionResponse.production)
                            // A production the converter rejects completes the Maybe empty, the
                            // same as a 404.
                            if (production != null) {
                                emitter.onSuccess(production)
                            } else {
                                emitter.onComplete()
                            }
                        }
                        404 -> {
                            emitter.onComplete()
                        }
                        else -> {
                            // Any other status code becomes an error whose message includes the
                            // code.
                            emitter.tryOnError(Throwable("Unable to fetch production $id - ${response.code()}"))
                        }
                    }
                }
            })
    }

    fun getCategories() =
        discoveryApi.categories(queryParameterProvider.queryParamMapOfBroadcasterAndDefaultFeatures).map {
            // Categories that convert to null are left out.
            it.embedded.categories.mapNotNull { categoryCards ->
                hubServiceDataConverter.convertToCategory(categoryCards)
            }
        }

    fun getCategoryProgrammes(category: Category) =
        discoveryApi.programmes(category.programmesUrl).map {
            it.embedded.programmes.map { programme ->
                hubServiceDataConverter.convertToProgramme(programme)
            }
        }
}
