/*
 * Builds a ConnectionMonitor from four inputs: ConnectivityManager, TelephonyManager,
 * DeviceInfoProvider and an Android Context, each supplied through its own provider. get resolves
 * all four on every call, in that order, then passes them to AndroidSystemModule through the
 * static provision method, which throws on a null monitor. The same module also has methods that
 * build ConnectivityManager and TelephonyManager from a Context.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvideConnectionMonitor$app_releaseFactory implements Factory<ConnectionMonitor> {
  public final AndroidSystemModule module;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * This is a Provider of the DeviceInfoProvider type, not the device info itself; get calls it to
   * obtain that object.
   */
  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideConnectionMonitor$app_releaseFactory(AndroidSystemModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionMonitor get() {
    // Arguments are evaluated left to right, so a failure in an earlier provider leaves the later
    // ones unasked.
    return provideConnectionMonitor$app_release(module, connectivityManagerProvider.get(), telephonyManagerProvider.get(), deviceInfoProvider.get(), contextProvider.get());
  }

  public static AndroidSystemModule_ProvideConnectionMonitor$app_releaseFactory create(
      AndroidSystemModule module, Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider, Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideConnectionMonitor$app_releaseFactory(module, connectivityManagerProvider, telephonyManagerProvider, deviceInfoProvider, contextProvider);
  }

  /**
   * Parameters ending in Provider here are already-resolved values, not Provider instances; they
   * are forwarded to the module in the same order.
   */
  public static ConnectionMonitor provideConnectionMonitor$app_release(AndroidSystemModule instance,
      ConnectivityManager connectivityManagerProvider,
      TelephonyManager telephonyManagerProvider, DeviceInfoProvider deviceInfoProvider,
      Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionMonitor$app_release(connectivityManagerProvider, telephonyManagerProvider, deviceInfoProvider, contextProvider));
  }
}
