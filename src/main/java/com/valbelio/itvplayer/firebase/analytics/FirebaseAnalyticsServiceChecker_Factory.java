/*
 * Builds FirebaseAnalyticsServiceChecker objects for Dagger. The static create method wraps two
 * providers in a factory. Each get() takes one cookies-preferences reader and one app-config flag
 * reader from those providers and passes both to newInstance, which calls the constructor.
 */
package com.valbelio.itvplayer.firebase.analytics;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseAnalyticsServiceChecker_Factory
    implements Factory<FirebaseAnalyticsServiceChecker> {
  /**
   * Both provider fields are set once by the constructor and read on every get(); the factory
   * holds no other state.
   */
  public final Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public FirebaseAnalyticsServiceChecker_Factory(
      Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.cookiesPreferencesReaderProvider = cookiesPreferencesReaderProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  @Override
  public FirebaseAnalyticsServiceChecker get() {
    // Java evaluates the arguments left to right, so the cookies provider is queried before the
    // flag provider. If either provider throws, no checker is built. Each successful call creates
    // a new checker around whatever the two providers return.
    return newInstance(cookiesPreferencesReaderProvider.get(), appConfigFlagReaderProvider.get());
  }

  public static FirebaseAnalyticsServiceChecker_Factory create(
      Provider<CookiesPreferencesReader> cookiesPreferencesReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new FirebaseAnalyticsServiceChecker_Factory(cookiesPreferencesReaderProvider, appConfigFlagReaderProvider);
  }

  /**
   * Builds a checker without any providers, for callers that already hold both readers.
   */
  public static FirebaseAnalyticsServiceChecker newInstance(
      CookiesPreferencesReader cookiesPreferencesReader, AppConfigFlagReader appConfigFlagReader) {
    return new FirebaseAnalyticsServiceChecker(cookiesPreferencesReader, appConfigFlagReader);
  }
}
