/*
 * Produces a MyListApi on demand by pulling a MyListServiceApiFactory from its provider and
 * handing it to MyListModule.provideMyListApi. That factory input is exactly what
 * MyListModule_ProvideMyListApiFactoryFactory produces.
 */
package com.valbelio.itvplayer.app.di.services.mylist;

import com.valbelio.itvplayer.services.mylist.MyListApi;
import com.valbelio.itvplayer.services.mylist.MyListServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MyListModule_ProvideMyListApiFactory implements Factory<MyListApi> {
  public final MyListModule module;

  public final Provider<MyListServiceApiFactory> factoryProvider;

  public MyListModule_ProvideMyListApiFactory(MyListModule module,
      Provider<MyListServiceApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MyListApi get() {
    // The provider is asked again on every get call and nothing is cached here, so any reuse of
    // one instance depends on the provider and the module method.
    return provideMyListApi(module, factoryProvider.get());
  }

  public static MyListModule_ProvideMyListApiFactory create(MyListModule module,
      Provider<MyListServiceApiFactory> factoryProvider) {
    return new MyListModule_ProvideMyListApiFactory(module, factoryProvider);
  }

  public static MyListApi provideMyListApi(MyListModule instance,
      MyListServiceApiFactory factory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListApi(factory));
  }
}
