package com.valbelio.itvplayer.app.di.services.hubservices

import com.valbelio.itvplayer.channels.ChannelConfigProvider
import com.valbelio.itvplayer.channels.ChannelConfigProviderImpl
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProviderImpl
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.mostpopular.MostPopularApi
import com.valbelio.itvplayer.mostpopular.MostPopularApiFactory
import com.valbelio.itvplayer.mostpopular.MostPopularApiFactoryImpl
import com.valbelio.itvplayer.mostpopular.MostPopularServiceImpl
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverterImpl

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

/**
 * The hub services' shared pieces that build so far (named by ServicesModule; the other providers
 * its generated factories show come in with their services): the broadcaster the stored setting
 * names, which the muninn queries and the recommendation services send; the channels' details;
 * the most popular feed from its content service.
 */
@Module
class HubServicesModule {

    @Provides
    internal fun broadcasterNameProvider(persistentStorageReader: PersistentStorageReader): BroadcasterProvider =
        BroadcasterProviderImpl(persistentStorageReader)

    /** The channels' fixed details (logos, air times), for the content API's Apollo 2 mappers. */
    @Provides
    internal fun provideChannelConfigProvider(
        persistentStorageReader: com.valbelio.itvplayer.device.storage.PersistentStorageReader
    ): ChannelConfigProvider = ChannelConfigProviderImpl(persistentStorageReader)

    @Provides
    internal fun provideHubServiceDataConverter(timeUtils: TimeUtils): HubServiceDataConverter =
        HubServiceDataConverterImpl(timeUtils)

    @Provides
    internal fun provideMostPopularApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): MostPopularApiFactory = MostPopularApiFactoryImpl(okHttpClient, applicationProperties)

    @Provides
    internal fun provideMostPopularApi(mostPopularApiFactory: MostPopularApiFactory): MostPopularApi =
        mostPopularApiFactory.createMostPopularApi()

    @Provides
    internal fun provideMostPopularFeedService(
        mostPopularApi: MostPopularApi,
        hubServiceApiConverter: HubServiceDataConverter,
        broadcasterProvider: BroadcasterProvider
    ): MostPopularServiceImpl = MostPopularServiceImpl(mostPopularApi, broadcasterProvider, hubServiceApiConverter)
}
