package com.valbelio.itvplayer.ui.di.common.viewmodel

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Declares the two maps [InjectingSavedStateViewModelFactory] reads (the view models' map as
 * providers), so that they exist while empty.
 */
@Module
abstract class ViewModelCommonModule {

    @Multibinds
    abstract fun assistedFactories(): Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>

    @Multibinds
    abstract fun viewModels(): Map<Class<out ViewModel>, ViewModel>
}
