/*
 * Supplies CookieEventMapperImpl instances built around an ApplicationCookies value. The Provider
 * is kept in a private field, so outside code reaches it only through get(), which fetches a value
 * and hands it via newInstance to the constructor.
 */
package com.valbelio.itvplayer.services.cpt.mappers;

import com.valbelio.itvplayer.cookies.ApplicationCookies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieEventMapperImpl_Factory implements Factory<CookieEventMapperImpl> {
  private final Provider<ApplicationCookies> applicationCookiesProvider;

  public CookieEventMapperImpl_Factory(Provider<ApplicationCookies> applicationCookiesProvider) {
    this.applicationCookiesProvider = applicationCookiesProvider;
  }

  @Override
  public CookieEventMapperImpl get() {
    // No instance is cached here: each call queries the provider again and builds a fresh mapper.
    return newInstance(applicationCookiesProvider.get());
  }

  public static CookieEventMapperImpl_Factory create(
      Provider<ApplicationCookies> applicationCookiesProvider) {
    return new CookieEventMapperImpl_Factory(applicationCookiesProvider);
  }

  public static CookieEventMapperImpl newInstance(ApplicationCookies applicationCookies) {
    return new CookieEventMapperImpl(applicationCookies);
  }
}
