/*
 * Builds a ScheduleFeedService for the Dagger graph from a ScheduleApi, a HubServiceDataConverter
 * and a TimeUtils. The fields hold the module and one provider per dependency. get() resolves the
 * providers in that order and passes the values to the static provide method, which delegates to
 * the module and rejects a null result. This factory keeps no instance between calls.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.hubservices.feeds.ScheduleApi;
import com.valbelio.itvplayer.hubservices.feeds.ScheduleFeedService;
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubServicesModule_ProvideScheduleFeedService$11_2_1__221214_2129__prodReleaseFactory implements Factory<ScheduleFeedService> {
  public final HubServicesModule module;

  /**
   * Each of the three providers is read only inside get(), so constructing this factory creates
   * none of the dependencies.
   */
  public final Provider<ScheduleApi> scheduleApiProvider;

  public final Provider<HubServiceDataConverter> hubServiceDataConverterProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public HubServicesModule_ProvideScheduleFeedService$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module, Provider<ScheduleApi> scheduleApiProvider,
      Provider<HubServiceDataConverter> hubServiceDataConverterProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.scheduleApiProvider = scheduleApiProvider;
    this.hubServiceDataConverterProvider = hubServiceDataConverterProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public ScheduleFeedService get() {
    // Arguments are evaluated left to right: ScheduleApi, then the converter, then TimeUtils. An
    // exception from an earlier provider stops the later ones, and the module method is never
    // reached.
    return provideScheduleFeedService$11_2_1__221214_2129__prodRelease(module, scheduleApiProvider.get(), hubServiceDataConverterProvider.get(), timeUtilsProvider.get());
  }

  public static HubServicesModule_ProvideScheduleFeedService$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module, Provider<ScheduleApi> scheduleApiProvider,
      Provider<HubServiceDataConverter> hubServiceDataConverterProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new HubServicesModule_ProvideScheduleFeedService$11_2_1__221214_2129__prodReleaseFactory(module, scheduleApiProvider, hubServiceDataConverterProvider, timeUtilsProvider);
  }

  public static ScheduleFeedService provideScheduleFeedService$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, ScheduleApi scheduleApi,
      HubServiceDataConverter hubServiceDataConverter, TimeUtils timeUtils) {
    // The module method receives the three resolved values directly. checkNotNullFromProvides
    // throws NullPointerException if that method returns null, so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleFeedService$11_2_1__221214_2129__prodRelease(scheduleApi, hubServiceDataConverter, timeUtils));
  }
}
