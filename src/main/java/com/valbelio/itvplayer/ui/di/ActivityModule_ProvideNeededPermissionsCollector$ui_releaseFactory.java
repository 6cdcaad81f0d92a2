/*
 * Supplies a NeededPermissionsCollector built by ActivityModule from a SystemPermissions instance.
 * get resolves the permissions provider on every call and passes it to the static helper, which
 * calls the module and throws NullPointerException on a null result.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.device.SystemPermissions;
import com.valbelio.itvplayer.features.permissions.NeededPermissionsCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideNeededPermissionsCollector$ui_releaseFactory implements Factory<NeededPermissionsCollector> {
  public final ActivityModule module;

  /**
   * Source of the only dependency; it is read lazily inside get, not at construction.
   */
  public final Provider<SystemPermissions> systemPermissionsProvider;

  public ActivityModule_ProvideNeededPermissionsCollector$ui_releaseFactory(ActivityModule module,
      Provider<SystemPermissions> systemPermissionsProvider) {
    this.module = module;
    this.systemPermissionsProvider = systemPermissionsProvider;
  }

  @Override
  public NeededPermissionsCollector get() {
    // Nothing is cached: each call resolves SystemPermissions again and asks the module again.
    return provideNeededPermissionsCollector$ui_release(module, systemPermissionsProvider.get());
  }

  public static ActivityModule_ProvideNeededPermissionsCollector$ui_releaseFactory create(
      ActivityModule module, Provider<SystemPermissions> systemPermissionsProvider) {
    return new ActivityModule_ProvideNeededPermissionsCollector$ui_releaseFactory(module, systemPermissionsProvider);
  }

  public static NeededPermissionsCollector provideNeededPermissionsCollector$ui_release(
      ActivityModule instance, SystemPermissions systemPermissions) {
    // A null from the module is turned into an exception here, so injected collectors are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNeededPermissionsCollector$ui_release(systemPermissions));
  }
}
