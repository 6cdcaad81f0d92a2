/*
 * Supplies PagerAccessibilityHelper objects to Dagger and needs only a ResourceProvider. get()
 * resolves the ResourceProvider and passes it, with the stored module, to the static
 * providePagerAccessibilityHelper. That method calls AccessibilityModule and rejects a null
 * result. create() does the same job as the constructor.
 */
package com.valbelio.itvplayer.ui.di.accessibility;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.ui.accessibility.PagerAccessibilityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessibilityModule_ProvidePagerAccessibilityHelperFactory implements Factory<PagerAccessibilityHelper> {
  public final AccessibilityModule module;

  /**
   * This is resolved lazily on each get() and never at construction, since the constructor only
   * stores it.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public AccessibilityModule_ProvidePagerAccessibilityHelperFactory(AccessibilityModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PagerAccessibilityHelper get() {
    return providePagerAccessibilityHelper(module, resourceProvider.get());
  }

  public static AccessibilityModule_ProvidePagerAccessibilityHelperFactory create(
      AccessibilityModule module, Provider<ResourceProvider> resourceProvider) {
    return new AccessibilityModule_ProvidePagerAccessibilityHelperFactory(module, resourceProvider);
  }

  public static PagerAccessibilityHelper providePagerAccessibilityHelper(AccessibilityModule instance,
      ResourceProvider resourceProvider) {
    // The module method runs once per get(); a null return raises NullPointerException here
    // instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePagerAccessibilityHelper(resourceProvider));
  }
}
