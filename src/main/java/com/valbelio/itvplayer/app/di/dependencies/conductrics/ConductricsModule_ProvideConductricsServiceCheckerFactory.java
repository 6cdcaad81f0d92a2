/*
 * Supplies the Named-qualified ServiceChecker for Conductrics by passing a
 * CookiesPreferencesReader, a PersistentStorageReader and an AgeRelatedContent to
 * ConductricsModule.provideConductricsServiceChecker. The three dependencies are resolved only
 * when get() runs, in that order. The module method decides how they combine into the checker. No
 * scope is recorded and get() caches nothing, so each call builds through the module again. The
 * returned ServiceChecker matches the type that
 * ConductricsModule_ProvideConductricsServiceInstanceFactory takes alongside a ConductricsService.
 */
package com.valbelio.itvplayer.app.di.dependencies.conductrics;

import com.valbelio.itvplayer.age.AgeRelatedContent;
import com.valbelio.itvplayer.cookies.CookiesPreferencesReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.serviceenabler.ServiceChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConductricsModule_ProvideConductricsServiceCheckerFactory implements Factory<ServiceChecker> {
  public final ConductricsModule module;

  public final Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<AgeRelatedContent> ageRelatedContentProvider;

  public ConductricsModule_ProvideConductricsServiceCheckerFactory(ConductricsModule module,
      Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AgeRelatedContent> ageRelatedContentProvider) {
    this.module = module;
    this.cookiesPreferencesReaderProvider = cookiesPreferencesReaderProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.ageRelatedContentProvider = ageRelatedContentProvider;
  }

  @Override
  public ServiceChecker get() {
    return provideConductricsServiceChecker(module, cookiesPreferencesReaderProvider.get(), persistentStorageReaderProvider.get(), ageRelatedContentProvider.get());
  }

  public static ConductricsModule_ProvideConductricsServiceCheckerFactory create(
      ConductricsModule module,
      Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AgeRelatedContent> ageRelatedContentProvider) {
    return new ConductricsModule_ProvideConductricsServiceCheckerFactory(module, cookiesPreferencesReaderProvider, persistentStorageReaderProvider, ageRelatedContentProvider);
  }

  public static ServiceChecker provideConductricsServiceChecker(ConductricsModule module,
      CookiesPreferencesReader cookiesPreferencesReader,
      PersistentStorageReader persistentStorageReader, AgeRelatedContent ageRelatedContent) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null on to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideConductricsServiceChecker(cookiesPreferencesReader, persistentStorageReader, ageRelatedContent));
  }
}
