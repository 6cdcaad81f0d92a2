/*
 * Assembles a MyListService from the MyListApi, the MyListServiceDataConverter and a
 * CoroutineDispatcher via MyListModule.provideMyListService. Its API and converter inputs match
 * the outputs of MyListModule_ProvideMyListApiFactory and
 * MyListModule_ProvideMyListConverterFactory. Its result feeds
 * MyListModule_ProvideMyListRepositoryFactory.
 */
package com.valbelio.itvplayer.app.di.services.mylist;

import com.valbelio.itvplayer.core.domain.services.MyListService;
import com.valbelio.itvplayer.services.mylist.MyListApi;
import com.valbelio.itvplayer.services.mylist.MyListServiceDataConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyListModule_ProvideMyListServiceFactory implements Factory<MyListService> {
  public final MyListModule module;

  public final Provider<MyListApi> apiProvider;

  public final Provider<MyListServiceDataConverter> converterProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyListModule_ProvideMyListServiceFactory(MyListModule module, Provider<MyListApi> apiProvider,
      Provider<MyListServiceDataConverter> converterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyListService get() {
    // Makes three provider lookups per call: api first, then converter, then dispatcher. A failure
    // in an earlier lookup skips the remaining ones.
    return provideMyListService(module, apiProvider.get(), converterProvider.get(), dispatcherProvider.get());
  }

  public static MyListModule_ProvideMyListServiceFactory create(MyListModule module,
      Provider<MyListApi> apiProvider, Provider<MyListServiceDataConverter> converterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyListModule_ProvideMyListServiceFactory(module, apiProvider, converterProvider, dispatcherProvider);
  }

  public static MyListService provideMyListService(MyListModule instance, MyListApi api,
      MyListServiceDataConverter converter, CoroutineDispatcher dispatcher) {
    // This static entry point also accepts already resolved values. A null service from the module
    // is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListService(api, converter, dispatcher));
  }
}
