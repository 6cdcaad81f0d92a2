/*
 * Supplies a ContinueWatchingService that ContinueWatchingModule assembles from a ContentApi, a
 * ContinueWatchingConverter and a kotlinx CoroutineDispatcher. The constructor only stores the
 * module and the three providers. get resolves the providers in argument order and passes the
 * results to the static helper, which calls the module and throws NullPointerException if it
 * returns null.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.core.domain.services.continuewatching.ContinueWatchingService;
import com.valbelio.itvplayer.services.content.ContentApi;
import com.valbelio.itvplayer.services.content.continuewatching.ContinueWatchingConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContinueWatchingModule_ProvideContinueWatchingService$app_releaseFactory implements Factory<ContinueWatchingService> {
  public final ContinueWatchingModule module;

  public final Provider<ContentApi> contentApiProvider;

  public final Provider<ContinueWatchingConverter> continueWatchingConverterProvider;

  /**
   * Passed to the module unchanged; the dispatcher the service receives is whatever the binding
   * behind this provider yields.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ContinueWatchingModule_ProvideContinueWatchingService$app_releaseFactory(
      ContinueWatchingModule continueWatchingModule, Provider<ContentApi> provider,
      Provider<ContinueWatchingConverter> provider2, Provider<CoroutineDispatcher> provider3) {
    this.module = continueWatchingModule;
    this.contentApiProvider = provider;
    this.continueWatchingConverterProvider = provider2;
    this.coroutineDispatcherProvider = provider3;
  }

  public static ContinueWatchingModule_ProvideContinueWatchingService$app_releaseFactory create(
      ContinueWatchingModule continueWatchingModule, Provider<ContentApi> provider,
      Provider<ContinueWatchingConverter> provider2, Provider<CoroutineDispatcher> provider3) {
    return new ContinueWatchingModule_ProvideContinueWatchingService$app_releaseFactory(continueWatchingModule, provider, provider2, provider3);
  }

  /**
   * Static so the module can be called with instances already in hand; the providers held by the
   * constructor are not involved.
   */
  public static ContinueWatchingService provideContinueWatchingService$app_release(
      ContinueWatchingModule continueWatchingModule, ContentApi contentApi,
      ContinueWatchingConverter continueWatchingConverter,
      CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(continueWatchingModule.provideContinueWatchingService$app_release(contentApi, continueWatchingConverter, coroutineDispatcher));
  }

  @Override
  public ContinueWatchingService get() {
    // Resolution order is API, then converter, then dispatcher, and it is repeated on every call
    // because the result is not cached.
    return provideContinueWatchingService$app_release(module, contentApiProvider.get(), continueWatchingConverterProvider.get(), coroutineDispatcherProvider.get());
  }
}
