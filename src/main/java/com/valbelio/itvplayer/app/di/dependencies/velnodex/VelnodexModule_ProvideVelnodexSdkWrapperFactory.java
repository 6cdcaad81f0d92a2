/*
 * Each get asks devFlagsProvider for the current DevFlagsProvider and passes it to the module
 * instance's provide method. Because the provider is read again on every get, each call to that
 * method works from whatever that provider returns at that moment.
 */
package com.valbelio.itvplayer.app.di.dependencies.velnodex;

import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.velnodex.VelnodexStateSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Returns a VelnodexStateSender, though the members call it an SDK wrapper. Its only input is the
 * DevFlagsProvider.
 */
public final class VelnodexModule_ProvideVelnodexSdkWrapperFactory implements Factory<VelnodexStateSender> {
  public final VelnodexModule module;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public VelnodexModule_ProvideVelnodexSdkWrapperFactory(VelnodexModule module,
      Provider<DevFlagsProvider> devFlagsProvider) {
    this.module = module;
    this.devFlagsProvider = devFlagsProvider;
  }

  @Override
  public VelnodexStateSender get() {
    // A failure in devFlagsProvider propagates out of get before the module method is called.
    return provideVelnodexSdkWrapper(module, devFlagsProvider.get());
  }

  public static VelnodexModule_ProvideVelnodexSdkWrapperFactory create(VelnodexModule module,
      Provider<DevFlagsProvider> devFlagsProvider) {
    return new VelnodexModule_ProvideVelnodexSdkWrapperFactory(module, devFlagsProvider);
  }

  public static VelnodexStateSender provideVelnodexSdkWrapper(VelnodexModule module,
      DevFlagsProvider devFlags) {
    // checkNotNullFromProvides turns a null VelnodexStateSender from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideVelnodexSdkWrapper(devFlags));
  }
}
