/*
 * Bridges the CollectionPageViewModel.Factory interface to CollectionPageViewModel_Factory, so the
 * view model can be requested with a SavedStateHandle supplied at call time.
 */
package com.valbelio.itvplayer.feature.collection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CollectionPageViewModel_Factory_Impl implements CollectionPageViewModel.Factory {
  public final CollectionPageViewModel_Factory viewModelFactory;

  public CollectionPageViewModel_Factory_Impl(CollectionPageViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public CollectionPageViewModel create(SavedStateHandle handle) {
    // The handle is passed through unchanged. What is built, and whether anything is reused, is
    // decided by the wrapped factory's get.
    return viewModelFactory.get(handle);
  }

  public static Provider<CollectionPageViewModel.Factory> create(
      CollectionPageViewModel_Factory viewModelFactory) {
    // InstanceFactory holds this single adapter, so the returned provider gives back the same
    // adapter on every get.
    return InstanceFactory.create(new CollectionPageViewModel_Factory_Impl(viewModelFactory));
  }

  public static dagger.internal.Provider<CollectionPageViewModel.Factory> createFactoryProvider(
      CollectionPageViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new CollectionPageViewModel_Factory_Impl(viewModelFactory));
  }
}
