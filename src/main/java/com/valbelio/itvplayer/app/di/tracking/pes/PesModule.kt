/*
 * Splits PES into shared session state and per-use parts. The session repository and the session
 * information over it are singletons, while the Retrofit services, the connection factory and both
 * event senders are rebuilt on each injection. Each sender gets its own PayloadFactoryImpl, but
 * both factories read the same SessionInformation. The private retrofit helper is the one place
 * where the Retrofit instances are configured.
 */
package com.valbelio.itvplayer.app.di.tracking.pes

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.ClientIdProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.services.pes.PesApi
import com.valbelio.itvplayer.services.pes.PesService
import com.valbelio.itvplayer.services.pes.RetrofitPesService
import com.valbelio.itvplayer.services.pes.validator.PesValidatorApi
import com.valbelio.itvplayer.services.pes.validator.PesValidatorService
import com.valbelio.itvplayer.services.pes.validator.RetrofitPesValidatorService
import com.valbelio.itvplayer.tracking.pes.PesEventSender
import com.valbelio.itvplayer.tracking.pes.PesEventSenderImpl
import com.valbelio.itvplayer.tracking.pes.SessionInformation
import com.valbelio.itvplayer.tracking.pes.SessionInformationImpl
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactoryImpl
import com.valbelio.itvplayer.tracking.pes.download.DownloadEventSender
import com.valbelio.itvplayer.tracking.pes.download.DownloadEventSenderImpl
import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadEventsSaver
import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadEventsSaverImpl
import com.valbelio.itvplayer.tracking.pes.payloads.PayloadFactoryImpl
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository
import com.valbelio.itvplayer.tracking.pes.session.SessionRepositoryImpl
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The PES playback session: one repository of the current and previous sessions, and the one
 * session information that the player's requests and the PES events share; the PES and validator
 * services (their base URLs are the `pes_base_url` and `pes_validator_base_url` settings) and the
 * senders of playback and download events.
 */
@Module
@InstallIn(SingletonComponent::class)
class PesModule {

    /**
     * The one repository behind SessionInformation; being scoped, it lasts as long as the
     * singleton component.
     */
    @Provides
    @Singleton
    internal fun provideSessionRepository(): SessionRepository = SessionRepositoryImpl()

    @Provides
    @Singleton
    internal fun provideSessionInformation(sessionRepository: SessionRepository): SessionInformation =
        SessionInformationImpl(sessionRepository)

    /**
     * A new Retrofit and PesApi are built on every injection, with the base URL read from the
     * properties each time.
     */
    @Provides
    internal fun providePesService(okHttpClient: OkHttpClient, applicationProperties: ApplicationProperties): PesService =
        RetrofitPesService(retrofit(okHttpClient, applicationProperties.getPesBaseUrl()).create(PesApi::class.java))

    /**
     * Uses the same helper as the PES service but with the validator base URL, so the two services
     * can point at different hosts.
     */
    @Provides
    internal fun providePesValidatorApi(okHttpClient: OkHttpClient, applicationProperties: ApplicationProperties): PesValidatorApi =
        retrofit(okHttpClient, applicationProperties.getPesValidatorBaseUrl()).create(PesValidatorApi::class.java)

    @Provides
    internal fun providePesValidatorService(validatorApi: PesValidatorApi, logger: Logger): PesValidatorService =
        RetrofitPesValidatorService(validatorApi, logger)

    @Provides
    internal fun provideConnectionFactory(connectionMonitor: ConnectionMonitor): ConnectionFactory =
        ConnectionFactoryImpl(connectionMonitor)

    /**
     * Hands back the injected implementation unchanged, so Dagger must be able to construct
     * PesDownloadEventsSaverImpl itself.
     */
    @Provides
    internal fun providePesDownloadEventsSaver(saverImpl: PesDownloadEventsSaverImpl): PesDownloadEventsSaver = saverImpl

    /**
     * Most parameters feed only the PayloadFactoryImpl built inline. The sender itself receives
     * the session, the PES and validator services, the download events saver, the download store
     * and the dev flags. The constructor order differs from the parameter list; for example, the
     * validator service is the fifth constructor argument.
     */
    @Provides
    internal fun providePesEventSender(
        sessionInformation: SessionInformation,
        timeUtils: TimeUtils,
        pesService: PesService,
        pesValidatorService: PesValidatorService,
        connectionFactory: ConnectionFactory,
        deviceInfo: DeviceInfoProvider,
        userRepository: UserRepository,
        clientIdProvider: ClientIdProvider,
        persistentStorageReader: PersistentStorageReader,
        appInfo: AppInfoProvider,
        currentProfileObserver: CurrentProfileObserver,
        pesDownloadEventsSaver: PesDownloadEventsSaver,
        downloadInfoStore: DownloadInfoStore,
        devFlags: DevFlagsProvider
    ): PesEventSender =
        PesEventSenderImpl(
            sessionInformation,
            pesService,
            pesDownloadEventsSaver,
            downloadInfoStore,
            pesValidatorService,
            PayloadFactoryImpl(
                sessionInformation, timeUtils, connectionFactory, deviceInfo, userRepository,
                clientIdProvider, persistentStorageReader, appInfo, currentProfileObserver
            ),
            devFlags
        )

    /**
     * Takes the same payload inputs as the playback sender but passes no session, saver or
     * download store to DownloadEventSenderImpl itself. sessionInformation reaches it only through
     * the payload factory.
     */
    @Provides
    internal fun provideDownloadEventSender(
        sessionInformation: SessionInformation,
        timeUtils: TimeUtils,
        pesService: PesService,
        pesValidatorService: PesValidatorService,
        connectionFactory: ConnectionFactory,
        deviceInfo: DeviceInfoProvider,
        userRepository: UserRepository,
        clientIdProvider: ClientIdProvider,
        persistentStorageReader: PersistentStorageReader,
        appInfo: AppInfoProvider,
        currentProfileObserver: CurrentProfileObserver,
        devFlags: DevFlagsProvider
    ): DownloadEventSender =
        DownloadEventSenderImpl(
            pesService,
            pesValidatorService,
            PayloadFactoryImpl(
                sessionInformation, timeUtils, connectionFactory, deviceInfo, userRepository,
                clientIdProvider, persistentStorageReader, appInfo, currentProfileObserver
            ),
            devFlags
        )

    /**
     * Retrofit's baseUrl rejects a URL whose path does not end in '/', so both PES settings need a
     * trailing slash. The lenient Gson accepts JSON that strict parsing would refuse. Each call
     * builds a fresh Gson and Retrofit.
     */
    private fun retrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
}
