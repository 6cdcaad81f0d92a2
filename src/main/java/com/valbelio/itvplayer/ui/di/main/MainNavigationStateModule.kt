package com.valbelio.itvplayer.ui.di.main

import com.valbelio.itvplayer.ui.main.navigation.MainNavigationState
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/** The screens post their navigation events to the main screen's state, which `MainActivity` observes. */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface MainNavigationStateModule {

    @Binds
    fun bindNavigationEventEmitter(state: MainNavigationState): NavigationEventEmitter
}
