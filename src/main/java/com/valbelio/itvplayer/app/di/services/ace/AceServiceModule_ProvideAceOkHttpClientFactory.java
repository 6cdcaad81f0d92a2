/*
 * Supplies the OkHttpClient that AceServiceModule builds around a CookieJar. Each get() draws a
 * CookieJar from its provider and hands it to the module, so any change in what that provider
 * returns is reflected in the next client.
 */
package com.valbelio.itvplayer.app.di.services.ace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class AceServiceModule_ProvideAceOkHttpClientFactory implements Factory<OkHttpClient> {
  public final AceServiceModule module;

  public final Provider<CookieJar> cookieJarProvider;

  public AceServiceModule_ProvideAceOkHttpClientFactory(AceServiceModule module,
      Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAceOkHttpClient(module, cookieJarProvider.get());
  }

  public static AceServiceModule_ProvideAceOkHttpClientFactory create(AceServiceModule module,
      Provider<CookieJar> cookieJarProvider) {
    return new AceServiceModule_ProvideAceOkHttpClientFactory(module, cookieJarProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns no client, so injected code never
   * receives a null OkHttpClient.
   */
  public static OkHttpClient provideAceOkHttpClient(AceServiceModule instance, CookieJar cookieJar) {
    return Preconditions.checkNotNullFromProvides(instance.provideAceOkHttpClient(cookieJar));
  }
}
