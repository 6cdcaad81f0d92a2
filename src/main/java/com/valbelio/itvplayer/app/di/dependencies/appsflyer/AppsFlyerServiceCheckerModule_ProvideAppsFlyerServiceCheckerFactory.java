/*
 * Builds the AppsFlyer ServiceChecker from three inputs, each drawn from its own provider: cookie
 * preferences, app config flags and age-related content. get() resolves all three and passes them
 * to AppsFlyerServiceCheckerModule.provideAppsFlyerServiceChecker, which decides how they combine.
 * The checker is returned only after a null check. The module and the providers are final fields
 * fixed at construction. create and the static provide method give the same result, as a reusable
 * factory or as one direct call.
 */
package com.valbelio.itvplayer.app.di.dependencies.appsflyer;

import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppsFlyerServiceCheckerModule_ProvideAppsFlyerServiceCheckerFactory implements Factory<ServiceChecker> {
  public final AppsFlyerServiceCheckerModule module;

  /**
   * Supplies the cookie-preference reader each time a checker is built.
   */
  public final Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider;

  /**
   * Supplies the reader for app configuration flags, consumed by the module alongside the other
   * two inputs.
   */
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  /**
   * Supplies the age-related content dependency, the last of the three module arguments.
   */
  public final Provider<AgeRelatedContent> ageRelatedContentProvider;

  public AppsFlyerServiceCheckerModule_ProvideAppsFlyerServiceCheckerFactory(
      AppsFlyerServiceCheckerModule module,
      Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<AgeRelatedContent> ageRelatedContentProvider) {
    this.module = module;
    this.cookiesPreferencesReaderProvider = cookiesPreferencesReaderProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.ageRelatedContentProvider = ageRelatedContentProvider;
  }

  @Override
  public ServiceChecker get() {
    // Arguments are evaluated left to right, so the providers are queried in the order cookies,
    // config flags, then age content; if any of them throws, the later ones and the module call do
    // not run.
    return provideAppsFlyerServiceChecker(module, cookiesPreferencesReaderProvider.get(), appConfigFlagReaderProvider.get(), ageRelatedContentProvider.get());
  }

  public static AppsFlyerServiceCheckerModule_ProvideAppsFlyerServiceCheckerFactory create(
      AppsFlyerServiceCheckerModule module,
      Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<AgeRelatedContent> ageRelatedContentProvider) {
    // Same as calling the constructor; the three providers must be given in this order, since all
    // three are reference types and swapping them would not compile.
    return new AppsFlyerServiceCheckerModule_ProvideAppsFlyerServiceCheckerFactory(module, cookiesPreferencesReaderProvider, appConfigFlagReaderProvider, ageRelatedContentProvider);
  }

  public static ServiceChecker provideAppsFlyerServiceChecker(AppsFlyerServiceCheckerModule instance,
      CookiesPreferencesReader cookiesPreferencesReader,
      AppConfigFlagReader appConfigFlagReader, AgeRelatedContent ageRelatedContent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerServiceChecker(cookiesPreferencesReader, appConfigFlagReader, ageRelatedContent));
  }
}
