/*
 * Supplies InjectingSavedStateViewModelFactory with two maps keyed by ViewModel class: one of
 * ViewModelAssistedFactory values and one of plain view model providers. Each get() fetches both
 * maps from their providers and passes them on in that order. The Reusable scope is recorded only
 * as metadata, and this factory itself caches nothing.
 */
package com.valbelio.itvplayer.core.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> assistedFactoriesProvider;

  /**
   * The inner values are javax.inject.Provider instances, so obtaining this map does not create
   * any view model. Each view model is built only when its own provider's get() is called.
   */
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider;

  public InjectingSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> assistedFactoriesProvider,
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider) {
    this.assistedFactoriesProvider = assistedFactoriesProvider;
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public InjectingSavedStateViewModelFactory get() {
    return newInstance(assistedFactoriesProvider.get(), viewModelProvidersProvider.get());
  }

  public static InjectingSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> assistedFactoriesProvider,
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelProvidersProvider) {
    return new InjectingSavedStateViewModelFactory_Factory(assistedFactoriesProvider, viewModelProvidersProvider);
  }

  /**
   * Both maps are passed on as received, so an empty map reaches the constructor unchanged. How a
   * class missing from both maps is handled is left to InjectingSavedStateViewModelFactory.
   */
  public static InjectingSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> assistedFactories,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders) {
    return new InjectingSavedStateViewModelFactory(assistedFactories, viewModelProviders);
  }
}
