/*
 * Supplies a MyListServiceDataConverter by passing a TimeUtils from its provider into
 * MyListModule.provideMyListConverter. The converter it yields is one of the inputs
 * MyListModule_ProvideMyListServiceFactory needs.
 */
package com.valbelio.itvplayer.app.di.services.mylist;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.mylist.MyListServiceDataConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MyListModule_ProvideMyListConverterFactory implements Factory<MyListServiceDataConverter> {
  public final MyListModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  public MyListModule_ProvideMyListConverterFactory(MyListModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public MyListServiceDataConverter get() {
    // Does one TimeUtils lookup per get call; this object keeps only the module and the provider,
    // never the converter.
    return provideMyListConverter(module, timeUtilsProvider.get());
  }

  public static MyListModule_ProvideMyListConverterFactory create(MyListModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    return new MyListModule_ProvideMyListConverterFactory(module, timeUtilsProvider);
  }

  public static MyListServiceDataConverter provideMyListConverter(MyListModule instance,
      TimeUtils timeUtils) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListConverter(timeUtils));
  }
}
