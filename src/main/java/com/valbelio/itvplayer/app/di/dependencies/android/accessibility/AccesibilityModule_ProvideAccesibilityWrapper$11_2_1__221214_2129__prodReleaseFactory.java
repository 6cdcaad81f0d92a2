/*
 * Supplies the app's AccessibilityService by passing an Android AccessibilityManager, taken from a
 * Provider, to AccesibilityModule. get() resolves the manager on each call and routes it through
 * the static method, which calls the module and refuses a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.accessibility;

import android.view.accessibility.AccessibilityManager;

import com.valbelio.itvplayer.device.AccessibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no scope value, so the binding is unscoped and each injection may
 * receive a new wrapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccesibilityModule_ProvideAccesibilityWrapper$11_2_1__221214_2129__prodReleaseFactory implements Factory<AccessibilityService> {
  public final AccesibilityModule module;

  public final Provider<AccessibilityManager> accessibilityManagerProvider;

  public AccesibilityModule_ProvideAccesibilityWrapper$11_2_1__221214_2129__prodReleaseFactory(
      AccesibilityModule module, Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.module = module;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public AccessibilityService get() {
    // The manager is pulled from its provider on every call, so the wrapper always wraps whatever
    // instance that provider currently yields.
    return provideAccesibilityWrapper$11_2_1__221214_2129__prodRelease(module, accessibilityManagerProvider.get());
  }

  public static AccesibilityModule_ProvideAccesibilityWrapper$11_2_1__221214_2129__prodReleaseFactory create(
      AccesibilityModule module, Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AccesibilityModule_ProvideAccesibilityWrapper$11_2_1__221214_2129__prodReleaseFactory(module, accessibilityManagerProvider);
  }

  /**
   * The module method receives the manager as its only input; a null return from it surfaces as a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static AccessibilityService provideAccesibilityWrapper$11_2_1__221214_2129__prodRelease(
      AccesibilityModule instance, AccessibilityManager accessibilityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccesibilityWrapper$11_2_1__221214_2129__prodRelease(accessibilityManager));
  }
}
