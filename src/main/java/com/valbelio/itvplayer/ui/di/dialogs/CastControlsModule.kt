/*
 * Adds CastControlsViewModel to Dagger's map of ViewModel bindings, keyed by its class through
 * ViewModelKey.
 */
package com.valbelio.itvplayer.ui.di.dialogs

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelKey
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class CastControlsModule {

    @Binds
    @IntoMap
    @ViewModelKey(CastControlsViewModel::class)
    abstract fun bindCastControlsViewModel(viewModel: CastControlsViewModel): ViewModel
}
