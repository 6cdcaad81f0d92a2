package com.valbelio.itvplayer.ui.di.settings.cookies

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelKey
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * This module binds the ManageCookiesViewModel into the ViewModel map and includes
 * the multiple and single cookie modules.
 */
@Module(
    includes = [MultipleCookiesModule::class, SingleCookieModule::class]
)
abstract class ManageCookiesModule {

    /**
     * Keyed by class, so a map-backed factory can look the view model up; each key must be unique
     * within the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ManageCookiesViewModel::class)
    abstract fun bindViewModel(viewModel: ManageCookiesViewModel): ViewModel
}
