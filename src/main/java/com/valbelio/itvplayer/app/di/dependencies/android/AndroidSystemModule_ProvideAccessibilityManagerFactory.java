/*
 * Supplies the platform AccessibilityManager through AndroidSystemModule, which receives a Context
 * from the context provider on every get call; the static provision method turns a null result
 * into an exception.
 */
package com.valbelio.itvplayer.app.di.dependencies.android;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidSystemModule_ProvideAccessibilityManagerFactory implements Factory<AccessibilityManager> {
  public final AndroidSystemModule module;

  public final Provider<Context> contextProvider;

  public AndroidSystemModule_ProvideAccessibilityManagerFactory(AndroidSystemModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityManager get() {
    return provideAccessibilityManager(module, contextProvider.get());
  }

  /**
   * Builds a factory around the given module and context provider; the provider is stored, not
   * invoked, until get runs.
   */
  public static AndroidSystemModule_ProvideAccessibilityManagerFactory create(
      AndroidSystemModule module, Provider<Context> contextProvider) {
    return new AndroidSystemModule_ProvideAccessibilityManagerFactory(module, contextProvider);
  }

  public static AccessibilityManager provideAccessibilityManager(AndroidSystemModule instance,
      Context context) {
    // Any null from the module raises NullPointerException here rather than at the first use of
    // the manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityManager(context));
  }
}
