/*
 * Supplies a HubServiceDataConverter that HubServicesModule builds from TimeUtils. get resolves
 * TimeUtils through its provider and delegates to the static provide method, which calls the
 * module and turns down null.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HubServicesModule_ProvideHubServiceDataConverter$app_releaseFactory implements Factory<HubServiceDataConverter> {
  public final HubServicesModule module;

  /**
   * The source of TimeUtils, asked once per get call.
   */
  public final Provider<TimeUtils> timeUtilsProvider;

  public HubServicesModule_ProvideHubServiceDataConverter$app_releaseFactory(
      HubServicesModule module, Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public HubServiceDataConverter get() {
    // No result is stored, so each get repeats both the provider lookup and the module call.
    return provideHubServiceDataConverter$app_release(module, timeUtilsProvider.get());
  }

  public static HubServicesModule_ProvideHubServiceDataConverter$app_releaseFactory create(
      HubServicesModule module, Provider<TimeUtils> timeUtilsProvider) {
    return new HubServicesModule_ProvideHubServiceDataConverter$app_releaseFactory(module, timeUtilsProvider);
  }

  public static HubServiceDataConverter provideHubServiceDataConverter$app_release(
      HubServicesModule instance, TimeUtils timeUtils) {
    // A null converter from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHubServiceDataConverter$app_release(timeUtils));
  }
}
