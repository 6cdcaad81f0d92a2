/*
 * Yields CookieSaverImpl objects wired to a UriFactory and a java.net.CookieStore, each taken from
 * its provider when get runs and passed on through newInstance.
 */
package com.valbelio.itvplayer.core.cast.internals.tasks.cookies;

import com.valbelio.itvplayer.core.domain.infrastructure.networking.UriFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.net.CookieStore;

public final class CookieSaverImpl_Factory implements Factory<CookieSaverImpl> {
  public final Provider<UriFactory> uriFactoryProvider;

  public final Provider<CookieStore> cookieStoreProvider;

  public CookieSaverImpl_Factory(Provider<UriFactory> uriFactoryProvider,
      Provider<CookieStore> cookieStoreProvider) {
    this.uriFactoryProvider = uriFactoryProvider;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookieSaverImpl get() {
    // Calls each provider once per get, UriFactory first; a new saver results every time, though
    // several savers share one CookieStore if the provider keeps returning the same store.
    return newInstance(uriFactoryProvider.get(), cookieStoreProvider.get());
  }

  public static CookieSaverImpl_Factory create(Provider<UriFactory> uriFactoryProvider,
      Provider<CookieStore> cookieStoreProvider) {
    return new CookieSaverImpl_Factory(uriFactoryProvider, cookieStoreProvider);
  }

  public static CookieSaverImpl newInstance(UriFactory uriFactory, CookieStore cookieStore) {
    return new CookieSaverImpl(uriFactory, cookieStore);
  }
}
