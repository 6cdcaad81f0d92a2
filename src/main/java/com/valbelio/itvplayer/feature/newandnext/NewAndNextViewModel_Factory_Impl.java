/*
 * Adapts NewAndNextViewModel_Factory to the NewAndNextViewModel.Factory interface, so a
 * NewAndNextViewModel is obtained by handing in a SavedStateHandle.
 */
package com.valbelio.itvplayer.feature.newandnext;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewAndNextViewModel_Factory_Impl implements NewAndNextViewModel.Factory {
  public final NewAndNextViewModel_Factory viewModelFactory;

  public NewAndNextViewModel_Factory_Impl(NewAndNextViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public NewAndNextViewModel create(SavedStateHandle handle) {
    // The result is whatever the wrapped factory's get returns for this handle; this class adds no
    // caching or checks.
    return viewModelFactory.get(handle);
  }

  public static Provider<NewAndNextViewModel.Factory> create(
      NewAndNextViewModel_Factory viewModelFactory) {
    // Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields
    // that adapter. createFactoryProvider does the same for Dagger's Provider type.
    return InstanceFactory.create(new NewAndNextViewModel_Factory_Impl(viewModelFactory));
  }

  public static dagger.internal.Provider<NewAndNextViewModel.Factory> createFactoryProvider(
      NewAndNextViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new NewAndNextViewModel_Factory_Impl(viewModelFactory));
  }
}
