package com.valbelio.itvplayer.ui.di.settings.cookies

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.settings.cookies.multiple.MultipleCookiesViewModel
import dagger.Binds
import dagger.Module

/**
 *  This module binds the MultipleCookiesViewModel as a ViewModel.
 */
@Module
abstract class MultipleCookiesModule {

    /**
     * Bound to plain ViewModel with no map key, so it answers direct ViewModel requests only.
     */
    @Binds
    abstract fun bindViewModel(viewModel: MultipleCookiesViewModel): ViewModel
}
