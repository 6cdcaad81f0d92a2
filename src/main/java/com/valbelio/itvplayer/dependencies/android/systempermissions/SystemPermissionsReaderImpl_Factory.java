/*
 * Supplies SystemPermissionsReaderImpl objects built from a PermissionsMapper and an Android
 * Context. Both come from providers that are resolved again inside every get() call, the mapper
 * first and the context second, which matches the constructor's argument order.
 */
package com.valbelio.itvplayer.dependencies.android.systempermissions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemPermissionsReaderImpl_Factory implements Factory<SystemPermissionsReaderImpl> {
  public final Provider<PermissionsMapper> permissionsMapperProvider;

  /**
   * Which Context this provider hands out is decided by the binding that feeds it, not by this
   * class.
   */
  public final Provider<Context> contextProvider;

  public SystemPermissionsReaderImpl_Factory(
      Provider<PermissionsMapper> permissionsMapperProvider, Provider<Context> contextProvider) {
    this.permissionsMapperProvider = permissionsMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemPermissionsReaderImpl get() {
    return newInstance(permissionsMapperProvider.get(), contextProvider.get());
  }

  public static SystemPermissionsReaderImpl_Factory create(
      Provider<PermissionsMapper> permissionsMapperProvider, Provider<Context> contextProvider) {
    return new SystemPermissionsReaderImpl_Factory(permissionsMapperProvider, contextProvider);
  }

  public static SystemPermissionsReaderImpl newInstance(PermissionsMapper permissionsMapper,
      Context context) {
    return new SystemPermissionsReaderImpl(permissionsMapper, context);
  }
}
