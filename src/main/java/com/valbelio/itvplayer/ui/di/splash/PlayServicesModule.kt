/*
 * Provides the play services presenter, built from the hosting activity and the app info provider.
 */
package com.valbelio.itvplayer.ui.di.splash

import android.app.Activity
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.ui.splash.playservices.PlayServicesPresenter
import com.valbelio.itvplayer.ui.splash.playservices.PlayServicesPresenterImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt binds Activity in the activity component, so this module must be installed there.
 */
@Module
@InstallIn(ActivityComponent::class)
class PlayServicesModule {

    /**
     * The binding has no scope, so each injection point gets its own presenter for the current
     * activity.
     */
    @Provides
    internal fun providePlayServicesPresenter(
        activity: Activity,
        appInfoProvider: AppInfoProvider
    ): PlayServicesPresenter = PlayServicesPresenterImpl(activity, appInfoProvider)
}
