/*
 * Builds the hub feed layer for a dependency graph. FeedService resolves to a HubService that
 * combines the discovery, schedule and promoted feed services, and each of those pairs its own
 * Retrofit API with a QueryParameterProvider and a HubServiceDataConverter. Response bodies from
 * the three APIs are parsed by Gson and handed to the converter, which draws on TimeUtils and on
 * channel configuration read through PersistentStorageReader. TimeUtils and
 * PersistentStorageReader are taken as parameters but not provided here, so another module in the
 * graph must supply them. No provider carries a scope, so each request runs its method again and
 * builds a new object.
 */
package com.valbelio.itvplayer.hubservices

import com.valbelio.itvplayer.channels.ChannelConfigProvider
import com.valbelio.itvplayer.channels.ChannelConfigProviderImpl
import com.valbelio.itvplayer.dataaccess.services.FeedService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi
import com.valbelio.itvplayer.hubservices.feeds.DiscoveryFeedService
import com.valbelio.itvplayer.hubservices.feeds.PromotedApi
import com.valbelio.itvplayer.hubservices.feeds.PromotedFeedService
import com.valbelio.itvplayer.hubservices.feeds.ScheduleApi
import com.valbelio.itvplayer.hubservices.feeds.ScheduleFeedService
import com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverter
import com.valbelio.itvplayer.hubservices.utils.HubServiceDataConverterImpl
import com.valbelio.itvplayer.shared.hsvmodel.deserializer.HsvEmbeddedInCollectionDeserializer
import com.valbelio.itvplayer.shared.hsvmodel.model.collections.HsvEmbeddedInCollection
import com.valbelio.itvplayer.utils.time.TimeUtils
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * library = true keeps the graph from reporting these bindings as unused. complete = false lets it
 * accept that TimeUtils and PersistentStorageReader are bound in some other module.
 */
@Suppress("unused")
@Module(library = true, complete = false)
class HubServicesModule {

    @Provides
    internal fun provideFeedService(
        discoveryFeedService: DiscoveryFeedService,
        scheduleFeedService: ScheduleFeedService,
        promotedFeedService: PromotedFeedService
    ): FeedService {
        // A caller asking the graph for FeedService gets this composite of all three feed services
        // rather than any single one of them.
        return HubService(discoveryFeedService, scheduleFeedService, promotedFeedService)
    }

    @Provides
    internal fun provideDiscoveryFeedService(
        discoveryApi: DiscoveryApi,
        queryParameterProvider: QueryParameterProvider,
        hubServiceDataConverter: HubServiceDataConverter
    ): DiscoveryFeedService {
        // The three feed-service providers take the same query-parameter and converter types and
        // differ only in which API they wrap.
        return DiscoveryFeedService(discoveryApi, queryParameterProvider, hubServiceDataConverter)
    }

    @Provides
    internal fun provideScheduleFeedService(
        scheduleApi: ScheduleApi,
        queryParameterProvider: QueryParameterProvider,
        hubServiceDataConverter: HubServiceDataConverter
    ): ScheduleFeedService {
        return ScheduleFeedService(scheduleApi, queryParameterProvider, hubServiceDataConverter)
    }

    @Provides
    internal fun providePromotedFeedService(
        promotedApi: PromotedApi,
        queryParameterProvider: QueryParameterProvider,
        hubServiceDataConverter: HubServiceDataConverter
    ): PromotedFeedService {
        return PromotedFeedService(promotedApi, queryParameterProvider, hubServiceDataConverter)
    }

    @Provides
    internal fun provideQueryParameterProvider(
        timeUtils: TimeUtils,
        persistentStorageReader: PersistentStorageReader
    ): QueryParameterProvider {
        // QueryParameterProviderImpl is given both TimeUtils and the storage reader, and the three
        // feed services read their query parameters from it.
        return QueryParameterProviderImpl(timeUtils, persistentStorageReader)
    }

    @Provides
    internal fun provideDiscoveryApi(): DiscoveryApi {
        // Retrofit requires the base URL to end in "/". DiscoveryApi paths resolve relative to it,
        // and a path starting with "/" would drop the segments after the host. Gson parses the
        // bodies, with the deserializer that reads a collection's embedded entries by their type,
        // and the RxJava 2 adapter lets interface methods return Rx types.
        val gson = GsonBuilder()
            .registerTypeAdapter(HsvEmbeddedInCollection::class.java, HsvEmbeddedInCollectionDeserializer())
            .create()
        // Each call builds a fresh Gson and Retrofit instance, because nothing is cached between
        // calls.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://discovery.hubsvc.example/platform/videoonline/mobile/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // create returns a proxy that implements DiscoveryApi, and its methods turn into HTTP
        // requests resolved against the base URL above.
        return retrofit.create(DiscoveryApi::class.java)
    }

    @Provides
    internal fun providePromotedApi(): PromotedApi {
        // Same setup as the discovery API, but plain Gson, against the promoted host and path.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://promoted.hubsvc.example/promoted/videoonline/mobile/homepage/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(PromotedApi::class.java)
    }

    @Provides
    internal fun provideScheduleApi(): ScheduleApi {
        // This uses the same plain-Gson and RxJava 2 setup as the promoted API. Only the host and
        // base path differ, and the base URL keeps its trailing slash for the reason given in the
        // discovery provider.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://scheduled.hubsvc.example/scheduled/videoonline/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(ScheduleApi::class.java)
    }

    @Provides
    internal fun provideHubServiceDataConverter(
        timeUtils: TimeUtils,
        channelConfigProvider: ChannelConfigProvider
    ): HubServiceDataConverter {
        // The converter gets channel configuration through ChannelConfigProvider, which is bound
        // by the next method.
        return HubServiceDataConverterImpl(timeUtils, channelConfigProvider)
    }

    @Provides
    internal fun provideChannelConfigProvider(storageReader: PersistentStorageReader): ChannelConfigProvider {
        // It reads from the same PersistentStorageReader type that QueryParameterProviderImpl
        // uses, and with no scope each call creates a new ChannelConfigProviderImpl.
        return ChannelConfigProviderImpl(storageReader)
    }
}
