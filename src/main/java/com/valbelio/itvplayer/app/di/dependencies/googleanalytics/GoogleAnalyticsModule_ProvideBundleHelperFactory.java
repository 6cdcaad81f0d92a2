/*
 * Assembles the GaMapUtils helper that the EventTypeMapper factories beside it each take as input.
 * Five dependencies feed it: a cookies monitor, a connection-type monitor, AppsFlyer credentials,
 * an AppInfoProvider and a DynamicUserAgentProvider. get() resolves them from their providers in
 * that order and passes them to the static provideBundleHelper. That method forwards to the
 * module's provideBundleHelper and throws NullPointerException on a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.device.DynamicUserAgentProvider;
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials;
import com.valbelio.itvplayer.googleanalytics.ConnectionTypeMonitor;
import com.valbelio.itvplayer.googleanalytics.CookiesMonitor;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideBundleHelperFactory implements Factory<GaMapUtils> {
  public final GoogleAnalyticsModule module;

  public final Provider<CookiesMonitor> cookiesMonitorProvider;

  public final Provider<ConnectionTypeMonitor> connectionTypeMonitorProvider;

  public final Provider<AppsFlyerCredentials> appsFlyerCredentialsProvider;

  /**
   * Holds a Provider of AppInfoProvider, not an instance; dynamicUserAgentProvider below likewise
   * holds a Provider.
   */
  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<DynamicUserAgentProvider> dynamicUserAgentProvider;

  public GoogleAnalyticsModule_ProvideBundleHelperFactory(GoogleAnalyticsModule module,
      Provider<CookiesMonitor> cookiesMonitorProvider,
      Provider<ConnectionTypeMonitor> connectionTypeMonitorProvider,
      Provider<AppsFlyerCredentials> appsFlyerCredentialsProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<DynamicUserAgentProvider> dynamicUserAgentProvider) {
    this.module = module;
    this.cookiesMonitorProvider = cookiesMonitorProvider;
    this.connectionTypeMonitorProvider = connectionTypeMonitorProvider;
    this.appsFlyerCredentialsProvider = appsFlyerCredentialsProvider;
    this.appInfoProvider = appInfoProvider;
    this.dynamicUserAgentProvider = dynamicUserAgentProvider;
  }

  @Override
  public GaMapUtils get() {
    // The monitors and other inputs are requested on every call, so if those providers are
    // unscoped, each GaMapUtils the module builds may receive different objects. Nothing here
    // keeps an earlier result.
    return provideBundleHelper(module, cookiesMonitorProvider.get(), connectionTypeMonitorProvider.get(), appsFlyerCredentialsProvider.get(), appInfoProvider.get(), dynamicUserAgentProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideBundleHelperFactory create(
      GoogleAnalyticsModule module, Provider<CookiesMonitor> cookiesMonitorProvider,
      Provider<ConnectionTypeMonitor> connectionTypeMonitorProvider,
      Provider<AppsFlyerCredentials> appsFlyerCredentialsProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<DynamicUserAgentProvider> dynamicUserAgentProvider) {
    return new GoogleAnalyticsModule_ProvideBundleHelperFactory(module, cookiesMonitorProvider, connectionTypeMonitorProvider, appsFlyerCredentialsProvider, appInfoProvider, dynamicUserAgentProvider);
  }

  /**
   * Accepts the five dependencies already resolved, so code holding them can build a GaMapUtils
   * without going through providers.
   */
  public static GaMapUtils provideBundleHelper(GoogleAnalyticsModule instance,
      CookiesMonitor cookiesMonitor, ConnectionTypeMonitor connectionTypeMonitor,
      AppsFlyerCredentials appsFlyerCredentials, AppInfoProvider appInfoProvider,
      DynamicUserAgentProvider dynamicUserAgentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundleHelper(cookiesMonitor, connectionTypeMonitor, appsFlyerCredentials, appInfoProvider, dynamicUserAgentProvider));
  }
}
