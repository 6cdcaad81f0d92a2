/*
 * Builds the splash screen's model and presenter for each activity component. The presenter
 * gathers navigation, tracking, storage and refresh dependencies, along with sub-presenters for
 * initialization, permissions, Play services and cookies. It also takes the SplashModel made by
 * provideSplashModel, so that model is created first whenever the presenter is requested.
 */
package com.valbelio.itvplayer.ui.di.splash

import com.valbelio.itvplayer.common.timer.TimerFactory
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.channels.ChannelsRefresher
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadsPurger
import com.valbelio.itvplayer.core.domain.features.mylist.MyListRefresher
import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesTracker
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeProvider
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import com.valbelio.itvplayer.ui.splash.SplashModel
import com.valbelio.itvplayer.ui.splash.SplashModelImpl
import com.valbelio.itvplayer.ui.splash.SplashPresenter
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl
import com.valbelio.itvplayer.ui.splash.cookies.CookiesPresenter
import com.valbelio.itvplayer.ui.splash.initialization.SplashInitializationPresenter
import com.valbelio.itvplayer.ui.splash.permissions.PermissionsPresenter
import com.valbelio.itvplayer.ui.splash.playservices.PlayServicesPresenter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.CoroutineScope

/**
 * Declared as an object, so Dagger calls these providers without creating a module instance, and
 * no module state is kept between requests.
 */
@Module
@InstallIn(ActivityComponent::class)
object SplashModule {

    /**
     * The provider is unscoped, so each request creates a new SplashModelImpl, and the presenter's
     * model is not shared with any other injection point of SplashModel.
     */
    @Provides
    internal fun provideSplashModel(
        appSessionRepository: AppSessionRepository,
        appScope: CoroutineScope
    ): SplashModel {
        return SplashModelImpl(appSessionRepository, appScope)
    }

    /**
     * Takes twenty-three dependencies, each resolved from this activity component or its parents.
     * A missing binding for any of them fails the build instead of failing at runtime.
     */
    @Provides
    internal fun provideSplashPresenter(
        navigator: Navigator,
        userRepository: UserRepository,
        timeProvider: TimeProvider,
        timerFactory: TimerFactory,
        userJourneyTracker: UserJourneyTracker,
        userMessagePresenter: UserMessagePresenter,
        splashInitializationPresenter: SplashInitializationPresenter,
        notificationPermissionsPresenter: PermissionsPresenter,
        playServicesPresenter: PlayServicesPresenter,
        cookiesPresenter: CookiesPresenter,
        splashModel: SplashModel,
        userPropertiesTracker: UserPropertiesTracker,
        imageLoader: ImageLoader,
        persistentStorageMigrationHelper: PersistentStorageMigrationHelper,
        downloadsPurger: DownloadsPurger,
        myListRefresher: MyListRefresher,
        whoIsWatchingCheck: WhoIsWatchingCheck,
        deepLinkNavigator: DeepLinkNavigator,
        showPostcodeLandingUseCase: ShowPostcodeLandingUseCase,
        channelsRefresher: ChannelsRefresher,
        continueWatchingRepository: ContinueWatchingRepository,
        appScope: CoroutineScope,
        persistentStorageWriter: PersistentStorageWriter
    ): SplashPresenter {
        // Arguments are positional and follow the constructor, not the parameter list above:
        // timerFactory comes before timeProvider, and showPostcodeLandingUseCase comes before
        // deepLinkNavigator. When adding or moving a dependency, match the constructor's order
        // here.
        return SplashPresenterImpl(
            navigator,
            userRepository,
            timerFactory,
            timeProvider,
            userJourneyTracker,
            userMessagePresenter,
            splashInitializationPresenter,
            notificationPermissionsPresenter,
            playServicesPresenter,
            cookiesPresenter,
            splashModel,
            userPropertiesTracker,
            imageLoader,
            persistentStorageMigrationHelper,
            downloadsPurger,
            myListRefresher,
            whoIsWatchingCheck,
            showPostcodeLandingUseCase,
            deepLinkNavigator,
            channelsRefresher,
            continueWatchingRepository,
            appScope,
            persistentStorageWriter
        )
    }
}
