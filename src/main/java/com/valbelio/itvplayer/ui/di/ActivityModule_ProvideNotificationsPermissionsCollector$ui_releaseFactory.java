/*
 * Provides a NotificationsPermissionCollector to Dagger by delegating to a method of a held
 * ActivityModule. get resolves three dependencies from their providers (app info, device info and
 * the system permissions reader) and passes them, with the module, to the static provide method,
 * which calls the module and rejects a null result.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.device.SystemPermissionsReader;
import com.valbelio.itvplayer.dependencies.android.notifications.NotificationsPermissionCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideNotificationsPermissionsCollector$ui_releaseFactory implements Factory<NotificationsPermissionCollector> {
  /**
   * Module instance supplied by the caller; its method decides how the collector is built.
   */
  public final ActivityModule module;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<SystemPermissionsReader> permissionsReaderProvider;

  public ActivityModule_ProvideNotificationsPermissionsCollector$ui_releaseFactory(
      ActivityModule module, Provider<AppInfoProvider> appInfoProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<SystemPermissionsReader> permissionsReaderProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.permissionsReaderProvider = permissionsReaderProvider;
  }

  @Override
  public NotificationsPermissionCollector get() {
    // All three providers are read on every call, in the order app info, device info, permissions
    // reader, which is also the argument order of the static method; their types differ, so a swap
    // would not compile.
    return provideNotificationsPermissionsCollector$ui_release(module, appInfoProvider.get(), deviceInfoProvider.get(), permissionsReaderProvider.get());
  }

  public static ActivityModule_ProvideNotificationsPermissionsCollector$ui_releaseFactory create(
      ActivityModule module, Provider<AppInfoProvider> appInfoProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<SystemPermissionsReader> permissionsReaderProvider) {
    return new ActivityModule_ProvideNotificationsPermissionsCollector$ui_releaseFactory(module, appInfoProvider, deviceInfoProvider, permissionsReaderProvider);
  }

  public static NotificationsPermissionCollector provideNotificationsPermissionsCollector$ui_release(
      ActivityModule instance, AppInfoProvider appInfoProvider,
      DeviceInfoProvider deviceInfoProvider, SystemPermissionsReader permissionsReader) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null,
    // so no null collector reaches the dependency graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsPermissionsCollector$ui_release(appInfoProvider, deviceInfoProvider, permissionsReader));
  }
}
