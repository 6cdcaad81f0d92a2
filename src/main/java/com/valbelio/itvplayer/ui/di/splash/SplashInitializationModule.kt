/*
 * Provides the splash initialization presenter application-wide by handing its six dependencies,
 * in order, to SplashInitializationPresenterImpl.
 */
package com.valbelio.itvplayer.ui.di.splash

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.configuration.AppConfigRefresher
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.splash.initialization.SplashInitializationPresenter
import com.valbelio.itvplayer.ui.splash.initialization.SplashInitializationPresenterImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class SplashInitializationModule {

    /**
     * The provider is unscoped despite living in SingletonComponent, so every request gets a new
     * presenter, including the one for each SplashPresenter built in SplashModule. Activity-level
     * modules such as SplashModule can depend on it because SingletonComponent bindings are
     * visible to activity components.
     */
    @Provides
    internal fun provideSplashInitializationPresenter(
        appConfigRefresher: AppConfigRefresher,
        userSession: UserSession,
        accountManager: ItvAccountManager,
        notificationOptInManager: NotificationOptInManager,
        devFlagsProvider: DevFlagsProvider,
        main: CoroutineDispatcher
    ): SplashInitializationPresenter =
        SplashInitializationPresenterImpl(
            appConfigRefresher,
            userSession,
            accountManager,
            notificationOptInManager,
            devFlagsProvider,
            main
        )
}
