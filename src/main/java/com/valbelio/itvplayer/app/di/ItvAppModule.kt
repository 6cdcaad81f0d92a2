/*
 * Dagger module providing the application-wide objects. These are the process coroutine scope, the
 * coroutine dispatchers under each qualifier, the Context taken from the Application, and shared
 * services such as the local broadcaster, phone call notifier, app config refresher and app
 * presenter. Several providers feed others here: the broadcaster needs the Context, the phone call
 * notifier needs the broadcaster, and the presenter needs the refresher and the scope, so Dagger
 * builds them in that order. Providers marked @Singleton give one instance for the component.
 * Unscoped ones build a new object at each injection.
 */
package com.valbelio.itvplayer.app.di

import android.app.Application
import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itvplayer.app.AppInfoProviderImpl
import com.valbelio.itvplayer.app.AppPresenter
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider
import com.valbelio.itvplayer.common.timer.TimerFactory
import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresher
import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresherImpl
import com.valbelio.itvplayer.core.domain.configuration.NetworkPropertiesWriterImpl
import com.valbelio.itvplayer.core.domain.coroutine.DefaultDispatcher
import com.valbelio.itvplayer.core.domain.coroutine.IoDispatcher
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.ConfigurationService
import com.valbelio.itvplayer.data.core.coroutine.Dispatcher
import com.valbelio.itvplayer.data.core.coroutine.ItvDispatchers
import com.valbelio.itvplayer.device.PhoneCallNotifier
import com.valbelio.itvplayer.shared.broadcaster.LocalBroadcaster
import com.valbelio.itvplayer.shared.broadcaster.LocalBroadcasterImpl
import com.valbelio.itvplayer.shared.phonelistener.PhoneCallNotifierImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Application-wide bindings: the app's coroutine scope, context, presenter and the small
 * platform services the rest of the graph asks for. Included by [AppAggregatorModule].
 */
@Module
class ItvAppModule {

    /**
     * One scope for the whole process; a failing child does not cancel the others.
     */
    @Provides
    @Singleton
    fun provideAppCoroutineScope(@Dispatcher(ItvDispatchers.IO) dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * The dispatcher that classes asking for an unqualified one run their IO on.
     */
    @Provides
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Dispatchers.Main, which runs on the Android main thread. Code injecting it resumes on the UI
     * thread.
     */
    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * The Application itself is handed out as the Context. Every injected Context is therefore the
     * application context, never an activity, and holding it keeps no screen alive.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * Singleton, so every caller shares one PhoneCallNotifierImpl over the singleton broadcaster.
     */
    @Provides
    @Singleton
    internal fun providePhoneCallNotifier(localBroadcaster: LocalBroadcaster): PhoneCallNotifier =
        PhoneCallNotifierImpl(localBroadcaster)

    /**
     * Unscoped, so each injection builds a new AppInfoProviderImpl from the application context
     * and the dev flags.
     */
    @Provides
    internal fun providesAppInfoProvider(context: Context, devFlagsProvider: DevFlagsProvider): AppInfoProvider =
        AppInfoProviderImpl(context, devFlagsProvider)

    /**
     * Singleton refresher. It is given a NetworkPropertiesWriterImpl built here over the storage
     * writer, and it receives both the IO dispatcher and the process-wide scope, so work it
     * launches there is tied to the process rather than to a screen.
     */
    @Provides
    @Singleton
    internal fun provideAppConfigRefresher(
        configurationService: ConfigurationService,
        storageWriter: PersistentStorageWriter,
        timerFactory: TimerFactory,
        @Dispatcher(ItvDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        coroutineScope: CoroutineScope,
    ): AppConfigRefresher = AppConfigRefresherImpl(
        configurationService,
        NetworkPropertiesWriterImpl(storageWriter),
        timerFactory,
        ioDispatcher,
        coroutineScope,
    )

    /**
     * Singleton, so one presenter shares the singleton refresher, scope and account manager for
     * the whole process.
     */
    @Provides
    @Singleton
    internal fun providesItvPlayerApplicationPresenter(
        appConfigRefresher: AppConfigRefresher,
        application: Application,
        accountManager: ItvAccountManager,
        userRepository: UserRepository,
        appConfigProvider: AppConfigProvider,
        appConfigFlagObserver: AppConfigFlagObserver,
        devFlagsProvider: DevFlagsProvider,
        coroutineScope: CoroutineScope,
        storageWriter: PersistentStorageWriter,
    ): AppPresenter = AppPresenter(
        appConfigRefresher,
        application,
        accountManager,
        userRepository,
        appConfigProvider,
        appConfigFlagObserver,
        devFlagsProvider,
        coroutineScope,
        storageWriter,
    )

    /**
     * Wraps the LocalBroadcastManager of the application context. As a singleton, every sender and
     * receiver in the app goes through the same broadcaster instance.
     */
    @Provides
    @Singleton
    internal fun providesLocalBroadcaster(context: Context): LocalBroadcaster =
        LocalBroadcasterImpl(LocalBroadcastManager.getInstance(context))

    /**
     * Unscoped, so each injection gets its own PipManager. Named arguments tie each value to its
     * constructor parameter whatever their order.
     */
    @Provides
    fun providesPipManager(
        application: Application,
        appConfigFlagReader: AppConfigFlagReader,
        logger: Logger,
    ): PipManager = PipManager(context = application, logger = logger, appConfigFlagReader = appConfigFlagReader)
}
