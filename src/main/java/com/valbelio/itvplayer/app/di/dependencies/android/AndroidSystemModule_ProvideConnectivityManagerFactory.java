/*
 * Supplies ConnectivityManager by passing AndroidSystemModule a Context taken from the context
 * provider. Each get call repeats both steps, and a null from the module becomes an exception in
 * the static provision method.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final AndroidSystemModule module;

  public final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideConnectivityManagerFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  /**
   * Only stores the module and provider; the Context is first requested when get runs.
   */
  public static AndroidSystemModule_ProvideConnectivityManagerFactory create(
      AndroidSystemModule module, Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(AndroidSystemModule instance,
      Context context) {
    // NullPointerException here means the module returned null for the manager.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
