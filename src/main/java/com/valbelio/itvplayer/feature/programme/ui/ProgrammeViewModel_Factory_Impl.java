/*
 * Implements ProgrammeViewModel.Factory over ProgrammeViewModel_Factory, so a ProgrammeViewModel
 * is requested with a SavedStateHandle chosen by the caller.
 */
package com.valbelio.itvplayer.feature.programme.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProgrammeViewModel_Factory_Impl implements ProgrammeViewModel.Factory {
  public final ProgrammeViewModel_Factory viewModelFactory;

  public ProgrammeViewModel_Factory_Impl(ProgrammeViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public ProgrammeViewModel create(SavedStateHandle handle) {
    // The handle goes through untouched, and the return value is exactly what the wrapped
    // factory's get produces.
    return viewModelFactory.get(handle);
  }

  public static Provider<ProgrammeViewModel.Factory> create(
      ProgrammeViewModel_Factory viewModelFactory) {
    // InstanceFactory holds this one adapter and returns it on every get. createFactoryProvider
    // offers the same adapter under Dagger's Provider type.
    return InstanceFactory.create(new ProgrammeViewModel_Factory_Impl(viewModelFactory));
  }

  public static dagger.internal.Provider<ProgrammeViewModel.Factory> createFactoryProvider(
      ProgrammeViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new ProgrammeViewModel_Factory_Impl(viewModelFactory));
  }
}
