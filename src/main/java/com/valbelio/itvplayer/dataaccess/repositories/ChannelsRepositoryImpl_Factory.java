/*
 * Builds ChannelsRepositoryImpl objects for Dagger's dependency graph from three providers: a
 * now/next service, a cache and a coroutine dispatcher. The constructor and create only store the
 * providers. get resolves each provider and passes the results to newInstance. newInstance is the
 * one place the repository constructor is called, so it is where a change to the constructor's
 * parameters must be matched.
 */
package com.valbelio.itvplayer.dataaccess.repositories;

import com.valbelio.itvplayer.core.domain.services.NowNextService;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChannelsRepositoryImpl_Factory implements Factory<ChannelsRepositoryImpl> {
  public final Provider<NowNextService> nowNextServiceProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ChannelsRepositoryImpl_Factory(Provider<NowNextService> nowNextServiceProvider,
      Provider<Cache> cacheProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.nowNextServiceProvider = nowNextServiceProvider;
    this.cacheProvider = cacheProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ChannelsRepositoryImpl get() {
    return newInstance(nowNextServiceProvider.get(), cacheProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ChannelsRepositoryImpl_Factory create(
      Provider<NowNextService> nowNextServiceProvider, Provider<Cache> cacheProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ChannelsRepositoryImpl_Factory(nowNextServiceProvider, cacheProvider, coroutineDispatcherProvider);
  }

  public static ChannelsRepositoryImpl newInstance(NowNextService nowNextService, Cache cache,
      CoroutineDispatcher coroutineDispatcher) {
    return new ChannelsRepositoryImpl(nowNextService, cache, coroutineDispatcher);
  }
}
