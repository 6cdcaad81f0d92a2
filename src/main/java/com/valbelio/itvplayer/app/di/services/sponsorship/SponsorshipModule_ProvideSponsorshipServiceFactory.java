/*
 * Supplies a SponsorshipService built from four dependencies: a SponsorshipApi, TimeUtils, an
 * AppInfoProvider and a DeviceInfoProvider. get() resolves each provider in that order and hands
 * the values to the module's provideSponsorshipService, which must return non-null. The
 * sponsorship factories' types line up into a chain: properties and an HTTP client produce the API
 * factory, the API factory produces the SponsorshipApi, and that API is the first input here.
 */
package com.valbelio.itvplayer.app.di.services.sponsorship;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.service.sponsorship.SponsorshipApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SponsorshipModule_ProvideSponsorshipServiceFactory
    implements Factory<SponsorshipService> {
  public final SponsorshipModule module;

  public final Provider<SponsorshipApi> sponsorshipApiProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Despite its name, this field is a Provider of AppInfoProvider, and get() calls it to obtain
   * the AppInfoProvider itself.
   */
  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public SponsorshipModule_ProvideSponsorshipServiceFactory(SponsorshipModule module,
      Provider<SponsorshipApi> sponsorshipApiProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.module = module;
    this.sponsorshipApiProvider = sponsorshipApiProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SponsorshipService get() {
    // All four dependencies are resolved on every call before the module method runs, so an
    // exception from any provider stops construction.
    return provideSponsorshipService(module, sponsorshipApiProvider.get(), timeUtilsProvider.get(), appInfoProvider.get(), deviceInfoProvider.get());
  }

  public static SponsorshipModule_ProvideSponsorshipServiceFactory create(
      SponsorshipModule module, Provider<SponsorshipApi> sponsorshipApiProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new SponsorshipModule_ProvideSponsorshipServiceFactory(module, sponsorshipApiProvider, timeUtilsProvider, appInfoProvider, deviceInfoProvider);
  }

  public static SponsorshipService provideSponsorshipService(SponsorshipModule instance,
      SponsorshipApi sponsorshipApi, TimeUtils timeUtils, AppInfoProvider appInfoProvider,
      DeviceInfoProvider deviceInfoProvider) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSponsorshipService(sponsorshipApi, timeUtils, appInfoProvider, deviceInfoProvider));
  }
}
