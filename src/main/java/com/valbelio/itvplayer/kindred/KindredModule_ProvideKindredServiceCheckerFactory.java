/*
 * Supplies the Kindred ServiceChecker through KindredModule.provideKindredServiceChecker. Each
 * get() call passes the module a fresh value from the AppConfigFlagReader provider, and the static
 * method makes the module call and rejects a null result.
 */
package com.valbelio.itvplayer.kindred;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KindredModule_ProvideKindredServiceCheckerFactory implements Factory<ServiceChecker> {
  public final KindredModule module;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public KindredModule_ProvideKindredServiceCheckerFactory(KindredModule module,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.module = module;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  @Override
  public ServiceChecker get() {
    return provideKindredServiceChecker(module, appConfigFlagReaderProvider.get());
  }

  public static KindredModule_ProvideKindredServiceCheckerFactory create(KindredModule module,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new KindredModule_ProvideKindredServiceCheckerFactory(module, appConfigFlagReaderProvider);
  }

  public static ServiceChecker provideKindredServiceChecker(KindredModule instance,
      AppConfigFlagReader appConfigFlagReader) {
    // If the module's provide method returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of handing null to whatever requested a ServiceChecker.
    return Preconditions.checkNotNullFromProvides(instance.provideKindredServiceChecker(appConfigFlagReader));
  }
}
