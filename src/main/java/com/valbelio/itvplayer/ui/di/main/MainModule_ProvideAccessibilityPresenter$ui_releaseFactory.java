/*
 * Builds the AccessibilityPresenter for the main activity graph. The constructor stores the module
 * and two providers, one for resources and one for the accessibility service. get() pulls one
 * value from each provider and passes both to a static helper. The helper calls MainModule's
 * provides method and throws if the result is null. The scope metadata names MainActivityScope,
 * but no instance is kept in this class.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.AccessibilityService;
import com.valbelio.itvplayer.ui.main.accessibility.AccessibilityPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideAccessibilityPresenter$ui_releaseFactory implements Factory<AccessibilityPresenter> {
  public final MainModule module;

  // The provider of ResourceProvider values is called once per get().
  public final Provider<ResourceProvider> resourceProvider;

  // This provider is read after the resource provider on each call, following Java's left-to-right
  // argument evaluation.
  public final Provider<AccessibilityService> accessibilityServiceProvider;

  public MainModule_ProvideAccessibilityPresenter$ui_releaseFactory(MainModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccessibilityService> accessibilityServiceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
  }

  @Override
  public AccessibilityPresenter get() {
    // Both dependencies are resolved before the module is called. If either provider throws, the
    // module method never runs and no presenter is produced.
    return provideAccessibilityPresenter$ui_release(module, resourceProvider.get(), accessibilityServiceProvider.get());
  }

  public static MainModule_ProvideAccessibilityPresenter$ui_releaseFactory create(MainModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccessibilityService> accessibilityServiceProvider) {
    // Static route to the constructor, taking the same three dependencies in the same order.
    return new MainModule_ProvideAccessibilityPresenter$ui_releaseFactory(module, resourceProvider, accessibilityServiceProvider);
  }

  public static AccessibilityPresenter provideAccessibilityPresenter$ui_release(MainModule instance,
      ResourceProvider resourceProvider, AccessibilityService accessibilityService) {
    // The argument order matches the module method, resources then service. A null return from the
    // module becomes a NullPointerException here instead of reaching the presenter's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityPresenter$ui_release(resourceProvider, accessibilityService));
  }
}
