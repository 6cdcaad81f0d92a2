/*
 * Builds the app's HttpClient from an OkHttpClient, a request factory, a schedulers applier and a
 * coroutine dispatcher provider by calling the module's provideHttpClientWrapper$app_release. Each
 * get() call resolves all four providers again, in parameter order, and routes through the static
 * method. The module therefore runs once per call, and a null from it becomes a
 * NullPointerException. The parameter list is identical to the custom-header wrapper factory
 * beside it; only the module method differs.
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

public final class OkHttpModule_ProvideHttpClientWrapper$app_releaseFactory implements Factory<HttpClient> {
  public final OkHttpModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<OkHttpRequestFactory> okHttpRequestFactoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider;

  /**
   * Holds the module and the four providers for the lifetime of the factory. None is checked for
   * null until get() uses it.
   */
  public OkHttpModule_ProvideHttpClientWrapper$app_releaseFactory(OkHttpModule module,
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
    // The client provider is queried first and the dispatcher provider last. A failure in any of
    // them stops the call before the module is invoked.
    return provideHttpClientWrapper$app_release(module, okHttpClientProvider.get(),
        okHttpRequestFactoryProvider.get(), schedulersApplierProvider.get(),
        coroutinesDispatcherProviderProvider.get());
  }

  public static OkHttpModule_ProvideHttpClientWrapper$app_releaseFactory create(OkHttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpRequestFactory> okHttpRequestFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider) {
    return new OkHttpModule_ProvideHttpClientWrapper$app_releaseFactory(module,
        okHttpClientProvider, okHttpRequestFactoryProvider, schedulersApplierProvider,
        coroutinesDispatcherProviderProvider);
  }

  /**
   * The null check here means a consumer never sees a null HttpClient from this factory.
   */
  public static HttpClient provideHttpClientWrapper$app_release(OkHttpModule instance,
      OkHttpClient okHttpClient, OkHttpRequestFactory okHttpRequestFactory,
      SchedulersApplier schedulersApplier, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientWrapper$app_release(okHttpClient,
        okHttpRequestFactory, schedulersApplier, coroutinesDispatcherProvider));
  }
}
