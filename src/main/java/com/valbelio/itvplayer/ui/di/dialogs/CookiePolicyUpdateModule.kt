/*
 * Adds CookiePolicyUpdateViewModel to Dagger's map of ViewModel bindings, keyed by its class
 * through ViewModelKey.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelKey
import com.valbelio.itvplayer.feature.cookiepolicy.CookiePolicyUpdateViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class CookiePolicyUpdateModule {

    @Binds
    @IntoMap
    @ViewModelKey(CookiePolicyUpdateViewModel::class)
    abstract fun bindsCookiePolicyUpdateViewModel(viewModel: CookiePolicyUpdateViewModel): ViewModel
}
