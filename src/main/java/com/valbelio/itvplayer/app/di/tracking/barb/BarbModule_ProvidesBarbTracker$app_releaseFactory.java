/*
 * Supplies a BarbManager by passing an Android Context, LibraryProperties, AppInfoProvider and
 * AppConfigFlagReader to BarbModule.providesBarbTracker$app_release. The fields hold the module
 * and one provider per argument. get resolves each provider and delegates, and create is a static
 * shortcut to the constructor. The static method has the same name as the module method it calls,
 * so renaming that module method means changing the call here too.
 */
package com.valbelio.itvplayer.app.di.tracking.barb;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.shared.properties.LibraryProperties;
import com.valbelio.itvplayer.tracking.barb.BarbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BarbModule_ProvidesBarbTracker$app_releaseFactory implements Factory<BarbManager> {
  public final BarbModule module;

  /**
   * Which Context arrives depends on how this provider is bound, and the module receives it
   * unchanged.
   */
  public final Provider<Context> contextProvider;

  public final Provider<LibraryProperties> libraryPropertiesProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public BarbModule_ProvidesBarbTracker$app_releaseFactory(BarbModule module,
      Provider<Context> contextProvider, Provider<LibraryProperties> libraryPropertiesProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.libraryPropertiesProvider = libraryPropertiesProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  @Override
  public BarbManager get() {
    // Each call fetches the arguments left to right from the four providers. A failure in an early
    // provider keeps the later ones from being asked.
    return providesBarbTracker$app_release(module, contextProvider.get(), libraryPropertiesProvider.get(), appInfoProvider.get(), appConfigFlagReaderProvider.get());
  }

  public static BarbModule_ProvidesBarbTracker$app_releaseFactory create(BarbModule module,
      Provider<Context> contextProvider, Provider<LibraryProperties> libraryPropertiesProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new BarbModule_ProvidesBarbTracker$app_releaseFactory(module, contextProvider, libraryPropertiesProvider, appInfoProvider, appConfigFlagReaderProvider);
  }

  public static BarbManager providesBarbTracker$app_release(BarbModule instance, Context context,
      LibraryProperties libraryProperties, AppInfoProvider appInfoProvider,
      AppConfigFlagReader appConfigFlagReader) {
    // checkNotNullFromProvides turns a null BarbManager into a NullPointerException, so consumers
    // can rely on a non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesBarbTracker$app_release(context, libraryProperties, appInfoProvider, appConfigFlagReader));
  }
}
