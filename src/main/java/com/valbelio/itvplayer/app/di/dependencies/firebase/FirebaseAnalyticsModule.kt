package com.valbelio.itvplayer.app.di.dependencies.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.features.tracking.SetSubscribedUserPropertyUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStore
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStoreImpl
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesTracker
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.GetUserStatusUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.app.AppPreferencesImpl
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.firebase.analytics.FirebaseAnalyticsServiceChecker
import com.valbelio.itvplayer.preferences.AppPreferences
import com.valbelio.itvplayer.serviceenabler.ServiceChecker
import com.valbelio.itvplayer.firebase.analytics.FirebaseAnalyticsInstanceManager
import com.valbelio.itvplayer.firebase.analytics.userproperties.FirebaseUserProperties
import com.valbelio.itvplayer.firebase.analytics.userproperties.SetSubscribedUserPropertyUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/** Firebase Analytics, switched on and off (with its user properties) by its instance manager. */
@Module
@InstallIn(SingletonComponent::class)
class FirebaseAnalyticsModule {

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /** One manager, so activation and the instance it gives out are the same for every user. */
    @Provides
    @Singleton
    fun provideFirebaseAnalyticsInstanceManager(
        firebaseAnalytics: FirebaseAnalytics,
        userStatusUseCase: GetUserStatusUseCase,
        profileObserver: CurrentProfileObserver,
        userRepository: UserRepository,
        appScope: CoroutineScope,
        dispatcherProvider: CoroutinesDispatcherProvider,
        userPropertiesStore: UserPropertiesStore,
    ): ServiceInstanceManager<FirebaseAnalytics> = FirebaseAnalyticsInstanceManager(
        firebaseAnalytics, userStatusUseCase, profileObserver, userRepository, appScope, dispatcherProvider, userPropertiesStore,
    )

    /**
     * Whether Firebase Analytics may run, under the older checker type that [FirebaseUserProperties]
     * asks for (the current type is bound unqualified to the AppsFlyer checker).
     */
    @Provides
    fun provideFirebaseAnalyticsServiceChecker(
        cookiesPreferencesReader: CookiesPreferencesReader,
        appConfigFlagReader: AppConfigFlagReader,
    ): ServiceChecker = FirebaseAnalyticsServiceChecker(cookiesPreferencesReader, appConfigFlagReader)

    /** The app-level notification choice that the user properties report. */
    @Provides
    fun providesUserPreferencesReader(persistenceStorageReader: PersistentStorageReader): AppPreferences =
        AppPreferencesImpl(persistenceStorageReader)

    /** The user properties (notifications, sign-in) that the splash screen updates: Firebase's. */
    @Provides
    fun provideUserPropertiesTracker(tracker: FirebaseUserProperties): UserPropertiesTracker = tracker

    /** The user properties kept for the instance manager (one singleton store). */
    @Provides
    fun provideUserPropertiesStore(store: UserPropertiesStoreImpl): UserPropertiesStore = store

    /** The subscribed user property, set on Firebase through its instance manager. */
    @Provides
    fun provideSetSubscribedUserPropertyUseCase(
        serviceInstanceManager: ServiceInstanceManager<FirebaseAnalytics>,
        userPropertiesStore: UserPropertiesStore,
    ): SetSubscribedUserPropertyUseCase = SetSubscribedUserPropertyUseCaseImpl(serviceInstanceManager, userPropertiesStore)
}
