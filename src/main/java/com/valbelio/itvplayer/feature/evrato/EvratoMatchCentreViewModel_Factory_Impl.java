/*
 * Turns EvratoMatchCentreViewModel_Factory into an EvratoMatchCentreViewModel.Factory. The wrapped
 * factory is fixed at construction, and create supplies the one value known only at call time, the
 * SavedStateHandle.
 */
package com.valbelio.itvplayer.feature.evrato;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EvratoMatchCentreViewModel_Factory_Impl implements EvratoMatchCentreViewModel.Factory {
  public final EvratoMatchCentreViewModel_Factory viewModelFactory;

  public EvratoMatchCentreViewModel_Factory_Impl(EvratoMatchCentreViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public EvratoMatchCentreViewModel create(SavedStateHandle handle) {
    return viewModelFactory.get(handle);
  }

  public static Provider<EvratoMatchCentreViewModel.Factory> create(
      EvratoMatchCentreViewModel_Factory viewModelFactory) {
    // Both static methods expose one adapter through an InstanceFactory, under the javax.inject or
    // the Dagger Provider type. Consumers of either kind therefore reach an adapter over the same
    // wrapped factory.
    return InstanceFactory.create(new EvratoMatchCentreViewModel_Factory_Impl(viewModelFactory));
  }

  public static dagger.internal.Provider<EvratoMatchCentreViewModel.Factory> createFactoryProvider(
      EvratoMatchCentreViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new EvratoMatchCentreViewModel_Factory_Impl(viewModelFactory));
  }
}
