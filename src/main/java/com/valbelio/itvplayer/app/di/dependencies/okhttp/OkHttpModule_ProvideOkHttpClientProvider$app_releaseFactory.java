/*
 * Produces the OkHttpClientProvider that the OkHttpClient factories in this package take as input.
 * It does so by giving the module a CookieJar and a RequestLifecycleInterceptor from their
 * providers. get() resolves both on every call and goes through the static method, which rejects a
 * null module result.
 */
package com.valbelio.itvplayer.app.di.dependencies.okhttp;

import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.networking.request.lifecycle.interceptor.RequestLifecycleInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.CookieJar;

public final class OkHttpModule_ProvideOkHttpClientProvider$app_releaseFactory implements Factory<OkHttpClientProvider> {
  public final OkHttpModule module;

  public final Provider<CookieJar> cookieJarProvider;

  public final Provider<RequestLifecycleInterceptor> requestLifecycleInterceptorProvider;

  public OkHttpModule_ProvideOkHttpClientProvider$app_releaseFactory(OkHttpModule module,
      Provider<CookieJar> cookieJarProvider,
      Provider<RequestLifecycleInterceptor> requestLifecycleInterceptorProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.requestLifecycleInterceptorProvider = requestLifecycleInterceptorProvider;
  }

  @Override
  public OkHttpClientProvider get() {
    // The cookie jar is resolved before the interceptor. Both are looked up again on each call,
    // since no result is stored.
    return provideOkHttpClientProvider$app_release(module, cookieJarProvider.get(),
        requestLifecycleInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientProvider$app_releaseFactory create(OkHttpModule module,
      Provider<CookieJar> cookieJarProvider,
      Provider<RequestLifecycleInterceptor> requestLifecycleInterceptorProvider) {
    return new OkHttpModule_ProvideOkHttpClientProvider$app_releaseFactory(module, cookieJarProvider,
        requestLifecycleInterceptorProvider);
  }

  /**
   * Callers holding a CookieJar and an interceptor can call this directly.
   * checkNotNullFromProvides throws NullPointerException on a null return.
   */
  public static OkHttpClientProvider provideOkHttpClientProvider$app_release(OkHttpModule instance,
      CookieJar cookieJar, RequestLifecycleInterceptor requestLifecycleInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientProvider$app_release(cookieJar,
        requestLifecycleInterceptor));
  }
}
