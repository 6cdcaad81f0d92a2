/*
 * Registers the home, live and episode-page screens with the dependency graph. Each view model is
 * bound into a map under a key naming its own class. Each fragment gets its own injector through
 * ContributesAndroidInjector. Including ItvxHomeModule makes the home navigator bindings available
 * to everything installed with this module.
 */
package com.valbelio.itvplayer.ui.di.itvx

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.feature.episode.EpisodePageViewModel
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.feature.live.LiveViewModel
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelKey
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * ItvxHomeModule is included so that HomeNavigatorImpl and NavigationEventEmitter resolve inside
 * the fragment injectors declared here.
 */
@Module(includes = [ItvxHomeModule::class])
abstract class ItvxTabsModule {

    /**
     * Map keys must be unique, so binding another view model under the same ViewModelKey class
     * would make the graph fail with a duplicate-key error.
     */
    @ViewModelKey(HomeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsHomeViewModel(viewModel: HomeViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): ItvxHomeFragment

    @ViewModelKey(LiveViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsLiveViewModel(viewModel: LiveViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun bindLiveFragment(): ItvxLiveFragment

    @ViewModelKey(EpisodePageViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsBrandViewModel(viewModel: EpisodePageViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun bindBrandFragment(): ItvxEpisodePageFragment
}
