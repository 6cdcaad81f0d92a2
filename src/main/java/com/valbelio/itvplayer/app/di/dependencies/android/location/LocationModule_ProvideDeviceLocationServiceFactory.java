/*
 * Builds a DeviceLocationService by handing a LocationManager, a ConnectionInfoProvider and a
 * SystemPermissionsReader to LocationModule.provideDeviceLocationService. The three providers are
 * stored at construction and resolved only inside get(). get() then delegates to the static
 * helper, which does the null check. Because nothing is cached, each get() call resolves all three
 * dependencies again and asks the module for a new result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.location;

import android.location.LocationManager;

import com.valbelio.itvplayer.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.device.SystemPermissionsReader;
import com.valbelio.itvplayer.device.location.DeviceLocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_ProvideDeviceLocationServiceFactory implements Factory<DeviceLocationService> {
  public final LocationModule module;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<SystemPermissionsReader> systemPermissionsReaderProvider;

  public LocationModule_ProvideDeviceLocationServiceFactory(LocationModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<SystemPermissionsReader> systemPermissionsReaderProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.systemPermissionsReaderProvider = systemPermissionsReaderProvider;
  }

  @Override
  public DeviceLocationService get() {
    // Java evaluates the arguments left to right, so the LocationManager is resolved first. If any
    // provider throws, the later providers are not asked and the module method is not reached.
    return provideDeviceLocationService(module, locationManagerProvider.get(), connectionInfoProvider.get(), systemPermissionsReaderProvider.get());
  }

  public static LocationModule_ProvideDeviceLocationServiceFactory create(LocationModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<SystemPermissionsReader> systemPermissionsReaderProvider) {
    return new LocationModule_ProvideDeviceLocationServiceFactory(module, locationManagerProvider, connectionInfoProvider, systemPermissionsReaderProvider);
  }

  /**
   * This static entry takes dependencies that are already resolved, so code holding concrete
   * instances can skip the providers. A null return from the module fails here with a
   * NullPointerException.
   */
  public static DeviceLocationService provideDeviceLocationService(LocationModule module,
      LocationManager locationManager, ConnectionInfoProvider connectionInfoProvider,
      SystemPermissionsReader systemPermissionsReader) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceLocationService(locationManager, connectionInfoProvider, systemPermissionsReader));
  }
}
