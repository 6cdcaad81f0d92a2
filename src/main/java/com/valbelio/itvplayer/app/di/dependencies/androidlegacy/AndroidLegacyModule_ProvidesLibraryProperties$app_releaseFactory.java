/*
 * Turns an AppPropertiesReader into LibraryProperties for the Dagger graph. get() fetches the
 * reader from its provider and gives it to
 * AndroidLegacyModule.providesLibraryProperties$app_release, which builds the properties. The
 * result must not be null before it is handed back. The factory keeps only the module and the
 * provider, both fixed at construction, so any state the properties share lives in those objects.
 */
package com.valbelio.itvplayer.app.di.dependencies.androidlegacy;

import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.shared.properties.LibraryProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidLegacyModule_ProvidesLibraryProperties$app_releaseFactory implements Factory<LibraryProperties> {
  public final AndroidLegacyModule module;

  public final Provider<AppPropertiesReader> appPropertiesReaderProvider;

  public AndroidLegacyModule_ProvidesLibraryProperties$app_releaseFactory(
      AndroidLegacyModule module, Provider<AppPropertiesReader> appPropertiesReaderProvider) {
    this.module = module;
    this.appPropertiesReaderProvider = appPropertiesReaderProvider;
  }

  @Override
  public LibraryProperties get() {
    // Both the reader lookup and the module call run again on every get(); nothing is memoized in
    // this class.
    return providesLibraryProperties$app_release(module, appPropertiesReaderProvider.get());
  }

  public static AndroidLegacyModule_ProvidesLibraryProperties$app_releaseFactory create(
      AndroidLegacyModule module, Provider<AppPropertiesReader> appPropertiesReaderProvider) {
    return new AndroidLegacyModule_ProvidesLibraryProperties$app_releaseFactory(module, appPropertiesReaderProvider);
  }

  public static LibraryProperties providesLibraryProperties$app_release(
      AndroidLegacyModule instance, AppPropertiesReader appPropertiesReader) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // LibraryProperties consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesLibraryProperties$app_release(appPropertiesReader));
  }
}
