/*
 * Exposes PreTxViewModel_Factory through the PreTxViewModel.Factory interface, so a caller
 * supplies the SavedStateHandle when requesting a PreTxViewModel.
 */
package com.valbelio.itvplayer.feature.pretx;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreTxViewModel_Factory_Impl implements PreTxViewModel.Factory {
  public final PreTxViewModel_Factory viewModelFactory;

  public PreTxViewModel_Factory_Impl(PreTxViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public PreTxViewModel create(SavedStateHandle handle) {
    // Delegates directly to the wrapped factory. The adapter holds no state besides that factory,
    // so concurrent calls touch nothing here.
    return viewModelFactory.get(handle);
  }

  public static Provider<PreTxViewModel.Factory> create(PreTxViewModel_Factory viewModelFactory) {
    // Both static methods wrap a single adapter in an InstanceFactory. They differ only in whether
    // the result is typed as the javax.inject or the Dagger Provider.
    return InstanceFactory.create(new PreTxViewModel_Factory_Impl(viewModelFactory));
  }

  public static dagger.internal.Provider<PreTxViewModel.Factory> createFactoryProvider(
      PreTxViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new PreTxViewModel_Factory_Impl(viewModelFactory));
  }
}
