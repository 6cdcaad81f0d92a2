/*
 * Creates CookiesPreferencesReaderImpl objects from a CookiesDataStore and a CookiesKeyMapper
 * supplied through providers. Nothing is resolved when the factory is built. The providers are
 * first asked inside get(), the store before the mapper, and the results go straight to the
 * constructor through newInstance.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.cookies;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CookiesPreferencesReaderImpl_Factory implements Factory<CookiesPreferencesReaderImpl> {
  public final Provider<CookiesDataStore> cookiesDataStoreProvider;

  public final Provider<CookiesKeyMapper> cookiesKeyMapperProvider;

  public CookiesPreferencesReaderImpl_Factory(Provider<CookiesDataStore> cookiesDataStoreProvider,
      Provider<CookiesKeyMapper> cookiesKeyMapperProvider) {
    this.cookiesDataStoreProvider = cookiesDataStoreProvider;
    this.cookiesKeyMapperProvider = cookiesKeyMapperProvider;
  }

  @Override
  public CookiesPreferencesReaderImpl get() {
    // Makes a fresh reader on each call; whether the store is shared depends only on what its
    // provider returns.
    return newInstance(cookiesDataStoreProvider.get(), cookiesKeyMapperProvider.get());
  }

  public static CookiesPreferencesReaderImpl_Factory create(
      Provider<CookiesDataStore> cookiesDataStoreProvider,
      Provider<CookiesKeyMapper> cookiesKeyMapperProvider) {
    return new CookiesPreferencesReaderImpl_Factory(cookiesDataStoreProvider, cookiesKeyMapperProvider);
  }

  public static CookiesPreferencesReaderImpl newInstance(CookiesDataStore cookiesDataStore,
      CookiesKeyMapper cookiesKeyMapper) {
    return new CookiesPreferencesReaderImpl(cookiesDataStore, cookiesKeyMapper);
  }
}
