/*
 * Supplies an AccessibilityService to the dependency graph by taking an AccessibilityManager from
 * its provider and handing it to the module's provideAccessibilityWrapper$app_release method.
 * get() goes through the static helper, which rejects a null result, so callers either receive a
 * non-null service or see an exception.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.accessibility;

import android.view.accessibility.AccessibilityManager;

import com.valbelio.itvplayer.core.domain.device.AccessibilityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccessibilityModule_ProvideAccessibilityWrapper$app_releaseFactory implements Factory<AccessibilityService> {
  public final AccessibilityModule module;

  public final Provider<AccessibilityManager> managerProvider;

  public AccessibilityModule_ProvideAccessibilityWrapper$app_releaseFactory(
      AccessibilityModule module, Provider<AccessibilityManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccessibilityService get() {
    // Nothing is kept between calls, so each get() fetches the manager again and runs the module
    // method anew.
    return provideAccessibilityWrapper$app_release(module, managerProvider.get());
  }

  public static AccessibilityModule_ProvideAccessibilityWrapper$app_releaseFactory create(
      AccessibilityModule module, Provider<AccessibilityManager> managerProvider) {
    return new AccessibilityModule_ProvideAccessibilityWrapper$app_releaseFactory(module, managerProvider);
  }

  public static AccessibilityService provideAccessibilityWrapper$app_release(
      AccessibilityModule instance, AccessibilityManager manager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityWrapper$app_release(manager));
  }
}
