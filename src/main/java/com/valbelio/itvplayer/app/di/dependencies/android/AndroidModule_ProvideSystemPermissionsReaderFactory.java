/*
 * Resolves a SystemPermissionsReader by giving AndroidModule a PermissionsMapper and an Android
 * Context, both drawn fresh from their providers on every get call.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.device.SystemPermissionsReader;
import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidModule_ProvideSystemPermissionsReaderFactory implements Factory<SystemPermissionsReader> {
  public final AndroidModule module;

  public final Provider<PermissionsMapper> mapperProvider;

  public final Provider<Context> contextProvider;

  public AndroidModule_ProvideSystemPermissionsReaderFactory(AndroidModule module,
      Provider<PermissionsMapper> mapperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemPermissionsReader get() {
    // The mapper provider is queried before the context provider, following Java's left-to-right
    // argument evaluation; if the mapper lookup throws, the context is never requested.
    return provideSystemPermissionsReader(module, mapperProvider.get(), contextProvider.get());
  }

  public static AndroidModule_ProvideSystemPermissionsReaderFactory create(AndroidModule module,
      Provider<PermissionsMapper> mapperProvider, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSystemPermissionsReaderFactory(module, mapperProvider, contextProvider);
  }

  public static SystemPermissionsReader provideSystemPermissionsReader(AndroidModule instance,
      PermissionsMapper mapper, Context context) {
    // Returns the module's reader unchanged, or throws NullPointerException when the module yields
    // null instead of letting the null spread.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemPermissionsReader(mapper, context));
  }
}
