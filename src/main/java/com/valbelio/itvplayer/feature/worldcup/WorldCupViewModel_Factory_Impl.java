/*
 * Adapts a delegate WorldCupViewModel_Factory to the WorldCupViewModel.Factory interface, so
 * callers can build a WorldCupViewModel from a SavedStateHandle they supply when they ask for it.
 */
package com.valbelio.itvplayer.feature.worldcup;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WorldCupViewModel_Factory_Impl implements WorldCupViewModel.Factory {
  public final WorldCupViewModel_Factory delegateFactory;

  public WorldCupViewModel_Factory_Impl(WorldCupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorldCupViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<WorldCupViewModel.Factory> create(WorldCupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorldCupViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WorldCupViewModel.Factory> createFactoryProvider(WorldCupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorldCupViewModel_Factory_Impl(delegateFactory));
  }
}
