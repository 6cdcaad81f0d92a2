/*
 * Wraps an OkHttpClient in the app's HttpClient type through the module's
 * provideCustomHeaderHttpClientWrapper$app_release, together with an OkHttpRequestFactory, a
 * SchedulersApplier and a CoroutinesDispatcherProvider. get() resolves the four dependencies from
 * their providers and delegates to the static method, which checks the module's result for null.
 * Its inputs and output type match the plain HttpClientWrapper factory in this package. The two
 * differ only in which module method they call.
 */
package com.valbelio.itvplayer.app.di.dependencies.okhttp;

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.networking.OkHttpRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideCustomHeaderHttpClientWrapper$app_releaseFactory implements Factory<HttpClient> {
  public final OkHttpModule module;

  /**
   * Which OkHttpClient arrives here depends on how this provider is wired in. The factory itself
   * does not choose among the client variants in this package.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<OkHttpRequestFactory> okHttpRequestFactoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider;

  public OkHttpModule_ProvideCustomHeaderHttpClientWrapper$app_releaseFactory(OkHttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpRequestFactory> okHttpRequestFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.okHttpRequestFactoryProvider = okHttpRequestFactoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.coroutinesDispatcherProviderProvider = coroutinesDispatcherProviderProvider;
  }

  @Override
  public HttpClient get() {
    // All four providers are resolved anew, in parameter order, on each call. Because nothing is
    // cached here, each call yields whatever the module method returns for those inputs.
    return provideCustomHeaderHttpClientWrapper$app_release(module, okHttpClientProvider.get(),
        okHttpRequestFactoryProvider.get(), schedulersApplierProvider.get(),
        coroutinesDispatcherProviderProvider.get());
  }

  public static OkHttpModule_ProvideCustomHeaderHttpClientWrapper$app_releaseFactory create(
      OkHttpModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpRequestFactory> okHttpRequestFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider) {
    return new OkHttpModule_ProvideCustomHeaderHttpClientWrapper$app_releaseFactory(module,
        okHttpClientProvider, okHttpRequestFactoryProvider, schedulersApplierProvider,
        coroutinesDispatcherProviderProvider);
  }

  /**
   * Callers with ready instances can use this directly. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static HttpClient provideCustomHeaderHttpClientWrapper$app_release(OkHttpModule instance,
      OkHttpClient okHttpClient, OkHttpRequestFactory okHttpRequestFactory,
      SchedulersApplier schedulersApplier, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomHeaderHttpClientWrapper$app_release(okHttpClient,
        okHttpRequestFactory, schedulersApplier, coroutinesDispatcherProvider));
  }
}
