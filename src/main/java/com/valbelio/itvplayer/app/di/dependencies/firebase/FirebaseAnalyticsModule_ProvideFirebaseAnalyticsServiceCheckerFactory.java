/*
 * Builds the ServiceChecker that the module pairs with Firebase Analytics, from a
 * cookies-preferences reader and an app-config flag reader. get() pulls both from their providers
 * and passes them through the static provideFirebaseAnalyticsServiceChecker, which forwards to the
 * module and rejects a null result. create and the constructor only store the module and the
 * providers, so no dependency is resolved until get() runs.
 */
package com.valbelio.itvplayer.app.di.dependencies.firebase;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseAnalyticsModule_ProvideFirebaseAnalyticsServiceCheckerFactory implements Factory<ServiceChecker> {
  public final FirebaseAnalyticsModule module;

  public final Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public FirebaseAnalyticsModule_ProvideFirebaseAnalyticsServiceCheckerFactory(
      FirebaseAnalyticsModule module, Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.module = module;
    this.cookiesPreferencesReaderProvider = cookiesPreferencesReaderProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  @Override
  public ServiceChecker get() {
    // Arguments are evaluated left to right, so the cookies reader is obtained before the flag
    // reader. If either provider throws, the module method is never called.
    return provideFirebaseAnalyticsServiceChecker(module, cookiesPreferencesReaderProvider.get(), appConfigFlagReaderProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvideFirebaseAnalyticsServiceCheckerFactory create(
      FirebaseAnalyticsModule module, Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new FirebaseAnalyticsModule_ProvideFirebaseAnalyticsServiceCheckerFactory(module, cookiesPreferencesReaderProvider, appConfigFlagReaderProvider);
  }

  public static ServiceChecker provideFirebaseAnalyticsServiceChecker(
      FirebaseAnalyticsModule instance, CookiesPreferencesReader cookiesPreferencesReader,
      AppConfigFlagReader appConfigFlagReader) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsServiceChecker(cookiesPreferencesReader, appConfigFlagReader));
  }
}
