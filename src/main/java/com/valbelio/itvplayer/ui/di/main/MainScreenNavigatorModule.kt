package com.valbelio.itvplayer.ui.di.main

import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/** One main-screen navigator per activity, so the activity and its tab fragments share its notifiers. */
@Module
@InstallIn(ActivityComponent::class)
interface MainScreenNavigatorModule {

    @Binds
    @ActivityScoped
    fun bindMainScreenNavigator(impl: MainScreenNavigatorImpl): MainScreenNavigator
}
