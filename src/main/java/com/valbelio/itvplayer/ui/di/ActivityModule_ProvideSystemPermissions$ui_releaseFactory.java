/*
 * Supplies SystemPermissions by passing the activity, a permissions reader and a permissions
 * mapper to ActivityModule's provider method. The three providers are stored at construction and
 * read only inside get, and the static helper can also be called with values already resolved. A
 * null from the module is turned into a NullPointerException, so callers receive either a
 * SystemPermissions or an exception.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper;
import com.valbelio.itvplayer.device.SystemPermissions;
import com.valbelio.itvplayer.device.SystemPermissionsReader;
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideSystemPermissions$ui_releaseFactory implements Factory<SystemPermissions> {
  /**
   * Module instance whose method does the building; kept unchanged for every call.
   */
  public final ActivityModule module;

  public final Provider<MotherActivity> activityProvider;

  /**
   * Reader and mapper come from separate providers, so each call receives whatever instances those
   * bindings supply.
   */
  public final Provider<SystemPermissionsReader> permissionsReaderProvider;

  public final Provider<PermissionsMapper> permissionsMapperProvider;

  public ActivityModule_ProvideSystemPermissions$ui_releaseFactory(ActivityModule module,
      Provider<MotherActivity> activityProvider,
      Provider<SystemPermissionsReader> permissionsReaderProvider,
      Provider<PermissionsMapper> permissionsMapperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsReaderProvider = permissionsReaderProvider;
    this.permissionsMapperProvider = permissionsMapperProvider;
  }

  @Override
  public SystemPermissions get() {
    // All dependencies are resolved per call, activity first. No instance is kept between calls.
    return provideSystemPermissions$ui_release(module, activityProvider.get(), permissionsReaderProvider.get(), permissionsMapperProvider.get());
  }

  /**
   * Static entry matching the constructor's argument order; no provider is read until get runs.
   */
  public static ActivityModule_ProvideSystemPermissions$ui_releaseFactory create(
      ActivityModule module, Provider<MotherActivity> activityProvider,
      Provider<SystemPermissionsReader> permissionsReaderProvider,
      Provider<PermissionsMapper> permissionsMapperProvider) {
    return new ActivityModule_ProvideSystemPermissions$ui_releaseFactory(module, activityProvider, permissionsReaderProvider, permissionsMapperProvider);
  }

  public static SystemPermissions provideSystemPermissions$ui_release(ActivityModule instance,
      MotherActivity activity, SystemPermissionsReader permissionsReader,
      PermissionsMapper permissionsMapper) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemPermissions$ui_release(activity, permissionsReader, permissionsMapper));
  }
}
