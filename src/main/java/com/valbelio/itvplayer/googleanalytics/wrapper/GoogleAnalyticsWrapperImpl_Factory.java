/*
 * Builds GoogleAnalyticsWrapperImpl objects for Dagger from nine dependency providers. The
 * constructor and the static create both only store the providers. get() asks each provider for
 * one value and passes them all to newInstance, which calls the wrapper's constructor. newInstance
 * can also be called directly with dependencies that are already in hand. The stored providers are
 * the factory's only state, so every get() call builds a separate wrapper.
 */
package com.valbelio.itvplayer.googleanalytics.wrapper;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.DynamicUserAgentProvider;
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStore;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials;
import com.valbelio.itvplayer.googleanalytics.ConnectionTypeMonitor;
import com.valbelio.itvplayer.googleanalytics.CookiesMonitor;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleAnalyticsWrapperImpl_Factory implements Factory<GoogleAnalyticsWrapperImpl> {
  /**
   * Supplies the FirebaseAnalytics instance manager, which newInstance receives as
   * analyticsManager, its first argument.
   */
  public final Provider<ServiceInstanceManager<FirebaseAnalytics>> analyticsManagerProvider;

  public final Provider<AppsFlyerCredentials> appsFlyerCredentialsProvider;

  public final Provider<CookiesMonitor> cookiesMonitorProvider;

  public final Provider<ConnectionTypeMonitor> connectionTypeMonitorProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<DynamicUserAgentProvider> userAgentProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<UserPropertiesStore> userPropertiesStoreProvider;

  public final Provider<Context> contextProvider;

  /**
   * Only the Provider references are kept here, and none of them is called yet, so no dependency
   * is resolved until get() runs.
   */
  public GoogleAnalyticsWrapperImpl_Factory(
      Provider<ServiceInstanceManager<FirebaseAnalytics>> analyticsManagerProvider,
      Provider<AppsFlyerCredentials> appsFlyerCredentialsProvider,
      Provider<CookiesMonitor> cookiesMonitorProvider,
      Provider<ConnectionTypeMonitor> connectionTypeMonitorProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<DynamicUserAgentProvider> userAgentProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<UserPropertiesStore> userPropertiesStoreProvider,
      Provider<Context> contextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appsFlyerCredentialsProvider = appsFlyerCredentialsProvider;
    this.cookiesMonitorProvider = cookiesMonitorProvider;
    this.connectionTypeMonitorProvider = connectionTypeMonitorProvider;
    this.appInfoProvider = appInfoProvider;
    this.userAgentProvider = userAgentProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.userPropertiesStoreProvider = userPropertiesStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalyticsWrapperImpl get() {
    // Every provider is called again on each get(). Whether the wrapper gets fresh dependencies or
    // shared ones depends on how each provider is scoped. The values are passed in the same order
    // as newInstance's parameters. If any provider throws, the wrapper is never constructed.
    return newInstance(analyticsManagerProvider.get(), appsFlyerCredentialsProvider.get(), cookiesMonitorProvider.get(), connectionTypeMonitorProvider.get(), appInfoProvider.get(), userAgentProvider.get(), devFlagsProvider.get(), userPropertiesStoreProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor. Each call returns a new factory that holds the given
   * providers, and no dependency is resolved at this point.
   */
  public static GoogleAnalyticsWrapperImpl_Factory create(
      Provider<ServiceInstanceManager<FirebaseAnalytics>> analyticsManagerProvider,
      Provider<AppsFlyerCredentials> appsFlyerCredentialsProvider,
      Provider<CookiesMonitor> cookiesMonitorProvider,
      Provider<ConnectionTypeMonitor> connectionTypeMonitorProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<DynamicUserAgentProvider> userAgentProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<UserPropertiesStore> userPropertiesStoreProvider,
      Provider<Context> contextProvider) {
    return new GoogleAnalyticsWrapperImpl_Factory(analyticsManagerProvider, appsFlyerCredentialsProvider, cookiesMonitorProvider, connectionTypeMonitorProvider, appInfoProvider, userAgentProvider, devFlagsProvider, userPropertiesStoreProvider, contextProvider);
  }

  /**
   * Builds a wrapper directly from nine resolved dependencies, with no providers involved. get()
   * goes through this same method, so both paths create the wrapper the same way.
   */
  public static GoogleAnalyticsWrapperImpl newInstance(
      ServiceInstanceManager<FirebaseAnalytics> analyticsManager,
      AppsFlyerCredentials appsFlyerCredentials, CookiesMonitor cookiesMonitor,
      ConnectionTypeMonitor connectionTypeMonitor, AppInfoProvider appInfoProvider,
      DynamicUserAgentProvider userAgentProvider, DevFlagsProvider devFlagsProvider,
      UserPropertiesStore userPropertiesStore, Context context) {
    return new GoogleAnalyticsWrapperImpl(analyticsManager, appsFlyerCredentials, cookiesMonitor, connectionTypeMonitor, appInfoProvider, userAgentProvider, devFlagsProvider, userPropertiesStore, context);
  }
}
