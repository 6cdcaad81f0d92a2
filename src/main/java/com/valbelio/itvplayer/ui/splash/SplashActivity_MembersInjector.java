/*
 * Fills six fields of a SplashActivity from providers. injectMembers pulls one value from each
 * provider and hands it to a matching static setter, which writes the field directly. The
 * constructor and create() only store the providers, so no value is resolved until injectMembers
 * runs. Each static setter can also be called alone to set a single field.
 */
package com.valbelio.itvplayer.ui.splash;

import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository;
import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper;
import com.valbelio.itvplayer.tracking.app.AppOpenEventSender;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies a DeviceSizeProvider, hence the doubled suffix; the other fields follow the same
   * pattern of one provider per injected field.
   */
  public final Provider<DeviceSizeProvider> deviceSizeProviderProvider;

  public final Provider<SplashPresenter> presenterProvider;

  public final Provider<SponsorshipRepository> sponsorshipRepositoryProvider;

  public final Provider<PermissionsMapper> permissionsMapperProvider;

  public final Provider<AppOpenEventSender> appOpenEventSenderProvider;

  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  public SplashActivity_MembersInjector(
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<PermissionsMapper> permissionsMapperProvider,
      Provider<AppOpenEventSender> appOpenEventSenderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    this.deviceSizeProviderProvider = deviceSizeProviderProvider;
    this.presenterProvider = presenterProvider;
    this.sponsorshipRepositoryProvider = sponsorshipRepositoryProvider;
    this.permissionsMapperProvider = permissionsMapperProvider;
    this.appOpenEventSenderProvider = appOpenEventSenderProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<PermissionsMapper> permissionsMapperProvider,
      Provider<AppOpenEventSender> appOpenEventSenderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    // Same as calling the constructor, but typed as the MembersInjector interface.
    return new SplashActivity_MembersInjector(deviceSizeProviderProvider, presenterProvider, sponsorshipRepositoryProvider, permissionsMapperProvider, appOpenEventSenderProvider, devFlagsProviderProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are set in the order of these calls. Each get() happens now, so if a provider throws,
    // the fields after it keep their previous values.
    injectDeviceSizeProvider(instance, deviceSizeProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSponsorshipRepository(instance, sponsorshipRepositoryProvider.get());
    injectPermissionsMapper(instance, permissionsMapperProvider.get());
    injectAppOpenEventSender(instance, appOpenEventSenderProvider.get());
    injectDevFlagsProvider(instance, devFlagsProviderProvider.get());
  }

  public static void injectDeviceSizeProvider(SplashActivity instance,
      DeviceSizeProvider deviceSizeProvider) {
    // A direct field write, so SplashActivity must keep this field non-private and reachable from
    // this package; the same holds for every setter below.
    instance.deviceSizeProvider = deviceSizeProvider;
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // The presenter is fetched fresh from its provider on every injectMembers call; whether it is
    // a shared instance depends on that provider.
    instance.presenter = presenter;
  }

  public static void injectSponsorshipRepository(SplashActivity instance,
      SponsorshipRepository sponsorshipRepository) {
    instance.sponsorshipRepository = sponsorshipRepository;
  }

  public static void injectPermissionsMapper(SplashActivity instance,
      PermissionsMapper permissionsMapper) {
    instance.permissionsMapper = permissionsMapper;
  }

  public static void injectAppOpenEventSender(SplashActivity instance,
      AppOpenEventSender appOpenEventSender) {
    instance.appOpenEventSender = appOpenEventSender;
  }

  public static void injectDevFlagsProvider(SplashActivity instance,
      DevFlagsProvider devFlagsProvider) {
    // Runs last in injectMembers, so the dev flags are assigned only after the other five
    // providers have returned.
    instance.devFlagsProvider = devFlagsProvider;
  }
}
