/*
 * Provides a LocationPermissionsCollector to Dagger by calling a method on a held ActivityModule
 * with a SystemPermissionsReader drawn from its provider. The instance get gathers the arguments,
 * and the static method makes the module call and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.core.domain.device.SystemPermissionsReader;
import com.valbelio.itvplayer.core.domain.features.permissions.LocationPermissionsCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideLocationPermissionsCollector$ui_releaseFactory implements Factory<LocationPermissionsCollector> {
  /**
   * The module object whose method does the real construction; it is passed in, not created here.
   */
  public final ActivityModule module;

  public final Provider<SystemPermissionsReader> permissionsReaderProvider;

  public ActivityModule_ProvideLocationPermissionsCollector$ui_releaseFactory(ActivityModule module,
      Provider<SystemPermissionsReader> permissionsReaderProvider) {
    this.module = module;
    this.permissionsReaderProvider = permissionsReaderProvider;
  }

  @Override
  public LocationPermissionsCollector get() {
    return provideLocationPermissionsCollector$ui_release(module, permissionsReaderProvider.get());
  }

  public static ActivityModule_ProvideLocationPermissionsCollector$ui_releaseFactory create(
      ActivityModule module, Provider<SystemPermissionsReader> permissionsReaderProvider) {
    return new ActivityModule_ProvideLocationPermissionsCollector$ui_releaseFactory(module, permissionsReaderProvider);
  }

  public static LocationPermissionsCollector provideLocationPermissionsCollector$ui_release(
      ActivityModule instance, SystemPermissionsReader permissionsReader) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null collector from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionsCollector$ui_release(permissionsReader));
  }
}
