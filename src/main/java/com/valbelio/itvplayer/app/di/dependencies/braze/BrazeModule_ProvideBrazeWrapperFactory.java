/*
 * Builds a BrazeWrapper from a Braze instance and an AppConfigFlagReader, passing both to
 * BrazeModule.provideBrazeWrapper and null-checking the result. The Braze is resolved at once on
 * every get(). The flag reader is handed over as a Lazy, so it is only obtained when the wrapper
 * first asks for it.
 */
package com.valbelio.itvplayer.app.di.dependencies.braze;

import com.braze.Braze;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.tracking.braze.BrazeWrapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BrazeModule_ProvideBrazeWrapperFactory implements Factory<BrazeWrapper> {
  public final BrazeModule module;

  public final Provider<Braze> brazeProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public BrazeModule_ProvideBrazeWrapperFactory(BrazeModule module,
      Provider<Braze> brazeProvider, Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  @Override
  public BrazeWrapper get() {
    // DoubleCheck.lazy defers the call to appConfigFlagReaderProvider.get() until Lazy.get() is
    // first called, then returns that same reader on later calls; a new Lazy is created on each
    // get(), so separate wrappers do not share that cached reader.
    return provideBrazeWrapper(module, brazeProvider.get(), DoubleCheck.lazy(appConfigFlagReaderProvider));
  }

  public static BrazeModule_ProvideBrazeWrapperFactory create(BrazeModule module,
      Provider<Braze> brazeProvider, Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new BrazeModule_ProvideBrazeWrapperFactory(module, brazeProvider, appConfigFlagReaderProvider);
  }

  public static BrazeWrapper provideBrazeWrapper(BrazeModule instance, Braze braze,
      Lazy<AppConfigFlagReader> appConfigFlagReader) {
    // The module receives the Lazy wrapper itself, not a resolved reader; a null wrapper from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeWrapper(braze, appConfigFlagReader));
  }
}
