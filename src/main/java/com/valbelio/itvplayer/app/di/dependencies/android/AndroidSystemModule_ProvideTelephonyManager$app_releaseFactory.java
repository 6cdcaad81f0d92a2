/*
 * Provides a TelephonyManager by passing a provider-supplied Context to AndroidSystemModule. get
 * performs the lookup and the module call afresh each time, and the static provision method
 * rejects a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvideTelephonyManager$app_releaseFactory implements Factory<TelephonyManager> {
  public final AndroidSystemModule module;

  public final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideTelephonyManager$app_releaseFactory(
      AndroidSystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager$app_release(module, contextProvider.get());
  }

  /**
   * Creates the factory without touching either argument, so no Context is requested until get.
   */
  public static AndroidSystemModule_ProvideTelephonyManager$app_releaseFactory create(
      AndroidSystemModule module, Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideTelephonyManager$app_releaseFactory(module, contextProvider);
  }

  public static TelephonyManager provideTelephonyManager$app_release(AndroidSystemModule instance,
      Context context) {
    // NullPointerException is raised if the module returns null for the manager.
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyManager$app_release(context));
  }
}
