/*
 * Wires the PRS client stack. Application properties feed a token generator, and the OkHttp client
 * feeds an API factory. The PrsApi that factory creates goes, together with the token generator
 * and a request payload factory, into both the playlist repository and the PRS repository. The
 * payload factory is assembled from device information, the user repository, persistent storage
 * and app info. None of the providers is scoped, so each injection builds a new chain of objects.
 */
package com.valbelio.itvplayer.app.di.services.prs

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.playlist.PrsRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.playlistservice.PlaylistRepository
import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.services.prs.PlaylistDataConverter
import com.valbelio.itvplayer.services.prs.PlaylistRepositoryImpl
import com.valbelio.itvplayer.services.prs.PrsApi
import com.valbelio.itvplayer.services.prs.PrsRepositoryImpl
import com.valbelio.itvplayer.services.prs.PrsServiceApiFactory
import com.valbelio.itvplayer.services.prs.PrsServiceApiFactoryImpl
import com.valbelio.itvplayer.services.prs.PrsTokenGenerator
import com.valbelio.itvplayer.services.prs.PrsTokenGeneratorImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * Module to provide the PRS dependencies.
 */
@Module
class PrsModule {

    @Provides
    fun providePrsTokenGenerator(properties: AppPropertiesReader): PrsTokenGenerator {
        return PrsTokenGeneratorImpl(properties)
    }

    @Provides
    fun providePrsServiceApiFactory(okHttpClient: OkHttpClient): PrsServiceApiFactory {
        return PrsServiceApiFactoryImpl(okHttpClient)
    }

    @Provides
    fun providePrsApi(prsServiceApiFactory: PrsServiceApiFactory): PrsApi {
        // This runs once per PrsApi request, so the two repositories built in the same graph each
        // receive their own API instance.
        return prsServiceApiFactory.createServiceApi()
    }

    @Provides
    fun providePrsService(
        prsApi: PrsApi,
        tokenGenerator: PrsTokenGenerator,
        playlistRequestPayloadFactory: PlaylistRequestPayloadFactory?
    ): PlaylistRepository {
        // A null payload factory throws a NullPointerException here, before the repository is
        // constructed.
        return PlaylistRepositoryImpl(prsApi, tokenGenerator, playlistRequestPayloadFactory!!)
    }

    @Provides
    fun providePrsRequestPayloadFactory(
        deviceInfo: DeviceInfo,
        userRepository: UserRepository,
        persistentStorageReader: PersistentStorageReader,
        appInfoProvider: AppInfoProvider
    ): PlaylistRequestPayloadFactory {
        return PlaylistRequestPayloadFactory(
            deviceInfo,
            userRepository,
            persistentStorageReader,
            appInfoProvider
        )
    }

    @Provides
    fun providePrsRepository(
        prsApi: PrsApi,
        prsTokenGenerator: PrsTokenGenerator,
        playlistRequestPayloadFactory: PlaylistRequestPayloadFactory
    ): PrsRepository {
        // PlaylistDataConverter is passed by name rather than constructed, so every PrsRepository
        // shares that one object as its converter.
        return PrsRepositoryImpl(
            prsApi,
            prsTokenGenerator,
            playlistRequestPayloadFactory,
            PlaylistDataConverter
        )
    }
}
