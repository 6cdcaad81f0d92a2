/*
 * Supplies the app's Resources by asking AndroidSystemModule to derive them from a Context pulled
 * from the context provider on every get call.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvideResourcesFactory implements Factory<Resources> {
  /**
   * The same module instance backs every call; the factory only forwards to it.
   */
  public final AndroidSystemModule module;

  public final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideResourcesFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static AndroidSystemModule_ProvideResourcesFactory create(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AndroidSystemModule instance, Context context) {
    // A null Resources from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
