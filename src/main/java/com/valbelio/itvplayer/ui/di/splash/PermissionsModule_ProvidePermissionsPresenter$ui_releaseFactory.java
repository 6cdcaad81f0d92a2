/*
 * Supplies a PermissionsPresenter built by PermissionsModule from a NeededPermissionsCollector and
 * a SystemPermissions instance. get fetches both from their providers, then the static provide
 * method passes them to the module and null-checks what comes back. create and the constructor
 * only store references, so no dependency is resolved until get runs.
 */
package com.valbelio.itvplayer.ui.di.splash;

import com.valbelio.itvplayer.device.SystemPermissions;
import com.valbelio.itvplayer.features.permissions.NeededPermissionsCollector;
import com.valbelio.itvplayer.ui.splash.permissions.PermissionsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsModule_ProvidePermissionsPresenter$ui_releaseFactory implements Factory<PermissionsPresenter> {
  public final PermissionsModule module;

  /**
   * Both providers are resolved lazily on each get, not when the factory is built.
   */
  public final Provider<NeededPermissionsCollector> permissionsCollectorProvider;

  public final Provider<SystemPermissions> systemPermissionsProvider;

  public PermissionsModule_ProvidePermissionsPresenter$ui_releaseFactory(PermissionsModule module,
      Provider<NeededPermissionsCollector> permissionsCollectorProvider,
      Provider<SystemPermissions> systemPermissionsProvider) {
    this.module = module;
    this.permissionsCollectorProvider = permissionsCollectorProvider;
    this.systemPermissionsProvider = systemPermissionsProvider;
  }

  @Override
  public PermissionsPresenter get() {
    // The collector is fetched before SystemPermissions, matching the module method's parameter
    // order.
    return providePermissionsPresenter$ui_release(module, permissionsCollectorProvider.get(), systemPermissionsProvider.get());
  }

  public static PermissionsModule_ProvidePermissionsPresenter$ui_releaseFactory create(
      PermissionsModule module,
      Provider<NeededPermissionsCollector> permissionsCollectorProvider,
      Provider<SystemPermissions> systemPermissionsProvider) {
    return new PermissionsModule_ProvidePermissionsPresenter$ui_releaseFactory(module, permissionsCollectorProvider, systemPermissionsProvider);
  }

  public static PermissionsPresenter providePermissionsPresenter$ui_release(
      PermissionsModule instance, NeededPermissionsCollector neededPermissionsCollector,
      SystemPermissions permissions) {
    // A null presenter from the module raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsPresenter$ui_release(neededPermissionsCollector, permissions));
  }
}
