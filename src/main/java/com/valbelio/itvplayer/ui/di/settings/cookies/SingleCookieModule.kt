/*
 * Exposes SingleCookieViewModel to Dagger under the plain ViewModel type, with no map key.
 */
package com.valbelio.itvplayer.ui.di.settings.cookies

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieViewModel
import dagger.Binds
import dagger.Module

/**
 *  This module binds the SingleCookieViewModel as a ViewModel.
 */
@Module
abstract class SingleCookieModule {

    @Binds
    abstract fun bindSingleCookieViewModel(
        singleCookieViewModel: SingleCookieViewModel
    ): ViewModel
}
