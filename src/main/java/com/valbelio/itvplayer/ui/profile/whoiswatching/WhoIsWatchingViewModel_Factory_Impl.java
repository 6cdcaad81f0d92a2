/*
 * Adapts WhoIsWatchingViewModel_Factory to the WhoIsWatchingViewModel.Factory interface.
 * create(handle) forwards the SavedStateHandle to the delegate's get, so the handle is supplied
 * per creation.
 */
package com.valbelio.itvplayer.ui.profile.whoiswatching;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhoIsWatchingViewModel_Factory_Impl implements WhoIsWatchingViewModel.Factory {
  public final WhoIsWatchingViewModel_Factory delegateFactory;

  public WhoIsWatchingViewModel_Factory_Impl(WhoIsWatchingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WhoIsWatchingViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<WhoIsWatchingViewModel.Factory> create(
      WhoIsWatchingViewModel_Factory delegateFactory) {
    // The returned provider wraps the single adapter and keeps returning it.
    return InstanceFactory.create(new WhoIsWatchingViewModel_Factory_Impl(delegateFactory));
  }
}
