/*
 * Hands AndroidSystemModule a Context from its provider and returns the ActivityManager the module
 * builds, re-running both steps on each get call.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  public final AndroidSystemModule module;

  /**
   * Stored rather than resolved, so no Context is fetched until get is called.
   */
  public final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideActivityManagerFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    // A new provision call happens every time; this class keeps no result between calls.
    return provideActivityManager(module, contextProvider.get());
  }

  public static AndroidSystemModule_ProvideActivityManagerFactory create(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideActivityManagerFactory(module, contextProvider);
  }

  public static ActivityManager provideActivityManager(AndroidSystemModule instance,
      Context context) {
    // Rejects a null manager from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityManager(context));
  }
}
