/*
 * Supplies ScheduleApi to the Dagger graph. get() takes a HubServicesApiFactory from its provider
 * and passes it, with the stored module, to the static provide method, which calls the module and
 * null-checks the result. Construction only stores references, so nothing is resolved until get()
 * runs.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.hubservices.HubServicesApiFactory;
import com.valbelio.itvplayer.hubservices.feeds.ScheduleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubServicesModule_ProvideScheduleApi$11_2_1__221214_2129__prodReleaseFactory implements Factory<ScheduleApi> {
  public final HubServicesModule module;

  /**
   * This provider is queried on every get(), so each ScheduleApi request uses whatever
   * HubServicesApiFactory that binding hands out at that moment.
   */
  public final Provider<HubServicesApiFactory> hubServicesApiFactoryProvider;

  public HubServicesModule_ProvideScheduleApi$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module,
      Provider<HubServicesApiFactory> hubServicesApiFactoryProvider) {
    this.module = module;
    this.hubServicesApiFactoryProvider = hubServicesApiFactoryProvider;
  }

  @Override
  public ScheduleApi get() {
    // No ScheduleApi is kept between calls. Each call resolves the factory and calls the module
    // method again.
    return provideScheduleApi$11_2_1__221214_2129__prodRelease(module, hubServicesApiFactoryProvider.get());
  }

  public static HubServicesModule_ProvideScheduleApi$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module,
      Provider<HubServicesApiFactory> hubServicesApiFactoryProvider) {
    return new HubServicesModule_ProvideScheduleApi$11_2_1__221214_2129__prodReleaseFactory(module, hubServicesApiFactoryProvider);
  }

  public static ScheduleApi provideScheduleApi$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, HubServicesApiFactory hubServicesApiFactory) {
    // The module instance used is the one stored at construction. A null from its method becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleApi$11_2_1__221214_2129__prodRelease(hubServicesApiFactory));
  }
}
