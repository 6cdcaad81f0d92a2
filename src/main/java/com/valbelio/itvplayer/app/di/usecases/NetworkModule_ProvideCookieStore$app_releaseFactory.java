/*
 * Supplies a java.net.CookieStore by passing a CookieManagerInitializer, taken from its provider,
 * to NetworkModule's provideCookieStore$app_release. get resolves the initializer and calls the
 * static helper. That helper forwards to the module and throws NullPointerException if the module
 * returns null.
 */
package com.valbelio.itvplayer.app.di.usecases;

import com.valbelio.itvplayer.core.domain.infrastructure.networking.CookieManagerInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.net.CookieStore;

public final class NetworkModule_ProvideCookieStore$app_releaseFactory implements Factory<CookieStore> {
  public final NetworkModule module;

  public final Provider<CookieManagerInitializer> cookieManagerInitializerProvider;

  public NetworkModule_ProvideCookieStore$app_releaseFactory(NetworkModule networkModule,
      Provider<CookieManagerInitializer> provider) {
    this.module = networkModule;
    this.cookieManagerInitializerProvider = provider;
  }

  public static NetworkModule_ProvideCookieStore$app_releaseFactory create(NetworkModule networkModule,
      Provider<CookieManagerInitializer> provider) {
    return new NetworkModule_ProvideCookieStore$app_releaseFactory(networkModule, provider);
  }

  public static CookieStore provideCookieStore$app_release(NetworkModule networkModule,
      CookieManagerInitializer cookieManagerInitializer) {
    return Preconditions.checkNotNullFromProvides(networkModule.provideCookieStore$app_release(cookieManagerInitializer));
  }

  @Override
  public CookieStore get() {
    // Nothing is cached, so each call asks the module again and returns whatever store it builds.
    return provideCookieStore$app_release(module, cookieManagerInitializerProvider.get());
  }
}
