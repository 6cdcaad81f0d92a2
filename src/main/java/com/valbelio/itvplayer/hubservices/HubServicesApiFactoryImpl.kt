/*
 * Builds the three Retrofit API proxies that the hub feed services call. Every proxy shares the
 * same OkHttpClient and returns RxJava 2 types. Each one gets its base URL from the matching
 * ApplicationProperties field. Only the discovery proxy gets a Gson that also holds the injected
 * HsvEmbeddedInCollection deserializer. Each create call builds a fresh Retrofit instance and
 * proxy.
 */
package com.valbelio.itvplayer.hubservices

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi
import com.valbelio.itvplayer.hubservices.feeds.PromotedApi
import com.valbelio.itvplayer.hubservices.feeds.ScheduleApi
import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvEmbeddedInCollection
import com.valbelio.itvplayer.utils.json.InjectedGsonFactory
import com.google.gson.JsonDeserializer

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * okHttpClient carries whatever interceptors and timeouts it was set up with into all three APIs.
 */
class HubServicesApiFactoryImpl(
        private val okHttpClient: OkHttpClient,
        private val applicationProperties: ApplicationProperties,
        private val injectedGsonFactory: InjectedGsonFactory,
        private val discoveryDeserializer: JsonDeserializer<HsvEmbeddedInCollection>
) : HubServicesApiFactory {

    /**
     * Discovery responses hold HsvEmbeddedInCollection values that need the custom deserializer.
     * The other two APIs parse with a plain Gson.
     */
    override fun createDiscoveryApi(): DiscoveryApi {
        // The create call takes type-to-deserializer pairs, and its gson property is the instance
        // given to the converter below.
        val gson = injectedGsonFactory.create(
                HsvEmbeddedInCollection::class.java to discoveryDeserializer
        ).gson
        // Retrofit rejects a base URL whose path does not end in "/". The relative paths in
        // DiscoveryApi, such as "platform/itvonline/mobile/programmes", are resolved against this
        // URL.
        return Retrofit.Builder()
            .baseUrl(applicationProperties.discoveryServiceBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(DiscoveryApi::class.java)
    }

    /**
     * GsonConverterFactory.create() with no argument uses a default Gson, so no custom
     * deserializers apply here.
     */
    override fun createPromotedApi(): PromotedApi {
        return Retrofit.Builder()
                .baseUrl(applicationProperties.promotedContentServiceBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(PromotedApi::class.java)
    }

    /**
     * This matches createPromotedApi, apart from the base URL and the interface it creates.
     */
    override fun createScheduleApi(): ScheduleApi {
        return Retrofit.Builder()
                .baseUrl(applicationProperties.scheduleServiceBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ScheduleApi::class.java)
    }
}
