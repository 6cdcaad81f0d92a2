/*
 * Builds AppLinkViewModel for the activity component by passing its five injected dependencies
 * straight to the constructor.
 */
package com.valbelio.itvplayer.ui.di.deeplinks

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import kotlinx.coroutines.CoroutineScope

/** The app-link screen's view model, on the application's coroutine scope. */
@Module
@InstallIn(ActivityComponent::class)
class AppLinkModule {

    /**
     * The binding has no scope, so each injection point in the activity gets its own view model.
     * The CoroutineScope is whatever unqualified binding the graph holds for that type.
     */
    @Provides
    fun provideAppLinkViewModel(
        appSessionRepository: AppSessionRepository,
        navigator: Navigator,
        deepLinkNavigator: DeepLinkNavigator,
        appConfigFlagReader: AppConfigFlagReader,
        coroutineScope: CoroutineScope,
    ) = AppLinkViewModel(appSessionRepository, navigator, deepLinkNavigator, appConfigFlagReader, coroutineScope)
}
