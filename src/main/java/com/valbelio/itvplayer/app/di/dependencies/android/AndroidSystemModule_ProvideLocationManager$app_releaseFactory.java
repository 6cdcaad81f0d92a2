/*
 * Gives AndroidSystemModule a Context from its provider and returns the LocationManager the module
 * creates, checking the result for null before handing it out.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvideLocationManager$app_releaseFactory implements Factory<LocationManager> {
  public final AndroidSystemModule module;

  public final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideLocationManager$app_releaseFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // Nothing is cached: each call fetches a Context and asks the module again.
    return provideLocationManager$app_release(module, contextProvider.get());
  }

  public static AndroidSystemModule_ProvideLocationManager$app_releaseFactory create(
      AndroidSystemModule module, Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideLocationManager$app_releaseFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager$app_release(AndroidSystemModule instance,
      Context context) {
    // Throws NullPointerException on a null module result, so injected LocationManager values are
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager$app_release(context));
  }
}
