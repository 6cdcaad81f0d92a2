/*
 * Provides the main screen's navigation pieces. Each one is tied to MainActivityScope, so one
 * instance serves the whole scope. The main screen navigator is built from the Navigator and the
 * DeepLinkMapper declared below. That same object is also handed out as the CastNavigator.
 */
package com.valbelio.itvplayer.ui.di.main

import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastNavigator
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigatorImpl
import com.valbelio.itvplayer.ui.main.tabs.TabPageManager
import dagger.Module
import dagger.Provides

@Module
class MainScreenModule {

    @Provides
    @MainActivityScope
    internal fun provideMainScreenNavigator(
        navigator: Navigator,
        deepLinkMapper: DeepLinkMapper,
    ): MainScreenNavigator {
        return MainScreenNavigatorImpl(navigator, deepLinkMapper)
    }

    @Provides
    @MainActivityScope
    internal fun provideDeepLinkMapper(): DeepLinkMapper {
        return DeepLinkMapper()
    }

    @Provides
    @MainActivityScope
    internal fun provideTabPageManager(): TabPageManager {
        return TabPageManager()
    }

    /**
     * This returns the scoped MainScreenNavigator itself, so cast navigation and main-screen
     * navigation act on the same instance.
     */
    @Provides
    @MainActivityScope
    internal fun provideCastNavigator(
        mainScreenNavigator: MainScreenNavigator,
    ): CastNavigator = mainScreenNavigator
}
