/*
 * Hilt wiring, installed in the singleton component, that maps storage interfaces to their
 * implementations and builds the DataStore instances behind them. The abstract class holds the
 * interface bindings, and the nested module, pulled in through includes, constructs the stores.
 * Two Preferences stores come from the Context property delegates declared below, and three typed
 * stores are made with DataStoreFactory over files under the app's datastore directory. Each typed
 * store runs on its own scope, made from the injected dispatcher plus a SupervisorJob.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesWriter
import com.valbelio.itvplayer.core.domain.device.storage.DataStoreWrapper
import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.repositories.ProfilesPinPersister
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionPreferences
import com.valbelio.itvplayer.core.model.profiles.UserProfilePins
import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo
import com.valbelio.itvplayer.core.model.subscription.RestoreSubscriptionInfo
import com.valbelio.itvplayer.dependencies.android.datastore.DataStoreWrapperImpl
import com.valbelio.itvplayer.dependencies.android.datastore.cookies.CookiesDataStore
import com.valbelio.itvplayer.dependencies.android.datastore.cookies.CookiesDataStoreImpl
import com.valbelio.itvplayer.dependencies.android.datastore.cookies.CookiesPreferencesReaderImpl
import com.valbelio.itvplayer.dependencies.android.datastore.cookies.CookiesPreferencesWriterImpl
import com.valbelio.itvplayer.dependencies.android.datastore.developerDeterminedOfer.DeveloperDeterminedOfferInfoSerializer
import com.valbelio.itvplayer.dependencies.android.datastore.downloadplayback.DownloadInfoStoreImpl
import com.valbelio.itvplayer.dependencies.android.datastore.profiles.ProfilesPinPersisterImpl
import com.valbelio.itvplayer.dependencies.android.datastore.profiles.UserProfilePinsSerializer
import com.valbelio.itvplayer.dependencies.android.datastore.subscription.RestoreSubscriptionInfoSerializer
import com.valbelio.itvplayer.dependencies.android.datastore.subscription.SubscriptionPreferencesImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The nested module has no InstallIn of its own, so includes is what puts its Provides methods
 * into the graph alongside these bindings.
 */
@Module(includes = [DataStoreManagerModule.DataStoreModule::class])
@InstallIn(SingletonComponent::class)
abstract class DataStoreManagerModule {

    /**
     * Binds has no body; Hilt builds the implementation type itself and hands it out wherever the
     * interface is requested.
     */
    @Binds
    abstract fun bindDataStore(impl: DataStoreWrapperImpl): DataStoreWrapper

    @Binds
    abstract fun bindCookiesPreferencesReader(impl: CookiesPreferencesReaderImpl): CookiesPreferencesReader

    @Binds
    abstract fun bindCookiesPreferencesWriter(impl: CookiesPreferencesWriterImpl): CookiesPreferencesWriter

    @Binds
    abstract fun bindProfilesPinPersister(impl: ProfilesPinPersisterImpl): ProfilesPinPersister

    @Binds
    abstract fun bindSubscriptionPreferences(impl: SubscriptionPreferencesImpl): SubscriptionPreferences

    @Module
    class DataStoreModule {

        /**
         * The wrapper is scoped to the singleton component, so every consumer of the cookies data
         * store shares one instance.
         */
        @Provides
        @Singleton
        fun bindCookiesDataStoreManager(
            context: Context,
        ): CookiesDataStore {
            // This provider and the unscoped one below both read the same cookiesDataStore
            // delegate, which creates its store once and then reuses it, so the wrapper and the
            // direct DataStore users share one underlying store.
            return CookiesDataStoreImpl(context.cookiesDataStore)
        }

        /**
         * The cookies preferences store, the one the cookies data store reads.
         */
        @Provides
        fun provideCookiesDataStore(context: Context): DataStore<Preferences> = context.cookiesDataStore

        /**
         * This provider is not scoped, so each injection builds a new DownloadInfoStoreImpl and
         * wrapper; they still share one underlying store because the delegate caches it.
         */
        @Provides
        fun bindDownloadPlaybackStore(
            context: Context,
        ): DownloadInfoStore =
            DownloadInfoStoreImpl(
                DataStoreWrapperImpl(context.downloadPlaybackDataStore),
            )

        /**
         * Singleton is required because DataStore allows only one active instance per file in a
         * process, and a second one on the same file fails when used. SupervisorJob keeps one
         * failed child of the scope from cancelling the whole scope. produceFile runs only when
         * the store first needs its file.
         */
        @Provides
        @Singleton
        fun provideSubscriptionDataStore(
            appContext: Context,
            ioDispatcher: CoroutineDispatcher,
        ): DataStore<RestoreSubscriptionInfo?> =
            DataStoreFactory.create(
                serializer = RestoreSubscriptionInfoSerializer,
                scope = CoroutineScope(ioDispatcher + SupervisorJob()),
                produceFile = { appContext.subscriptionDatastoreFile },
            )

        /**
         * One DataStore owns the developer-determined offer file; until an offer is stored it holds null.
         */
        @Provides
        @Singleton
        fun provideDeveloperDeterminedOfferInfoDataStore(
            context: Context,
            dispatcher: CoroutineDispatcher,
        ): DataStore<DeveloperDeterminedOfferInfo?> =
            DataStoreFactory.create(
                serializer = DeveloperDeterminedOfferInfoSerializer,
                scope = CoroutineScope(dispatcher + SupervisorJob()),
                produceFile = { context.dataStoreFile("developer_determined_offer_info.pb") },
            )

        /**
         * This is a singleton, so one DataStore, with its own scope, owns the pins file.
         */
        @Provides
        @Singleton
        fun provideUserProfilePinsDataStore(
            appContext: Context,
            ioDispatcher: CoroutineDispatcher,
        ): DataStore<UserProfilePins> = DataStoreFactory.create(
            serializer = UserProfilePinsSerializer,
            scope = CoroutineScope(ioDispatcher + SupervisorJob()),
            produceFile = { appContext.userProfilePinsDatastoreFile },
        )
    }
}

/**
 * The preferencesDataStore delegate keeps a single store per process for this name, so the name
 * has to differ from the other stores' names.
 */
private val Context.cookiesDataStore
    by preferencesDataStore("cookies_preferences")

/**
 * This delegate is separate from the cookies one, so download playback data lives in its own
 * preferences file.
 */
private val Context.downloadPlaybackDataStore
    by preferencesDataStore("download_playback")

/**
 * The getter is computed on each access, but it always resolves to the same path under
 * filesDir/datastore, so the factory lambda above sees one fixed file.
 */
private val Context.subscriptionDatastoreFile
    get() = dataStoreFile("restore_subscription_info.pb")

/**
 * The pins file is likewise recomputed on each access but fixed in location; only the singleton
 * pins store above opens it.
 */
private val Context.userProfilePinsDatastoreFile
    get() = dataStoreFile("user_profile_pins.pb")
