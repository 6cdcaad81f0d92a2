/*
 * Provides the TemplateImpressionTracker by resolving a SchedulersApplier and passing it to
 * CategoryPageModule.provideImpressionTracker. The factory holds only the module and that one
 * Provider. Each get() repeats the resolution and the module call, and a null tracker becomes a
 * NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryPageModule_ProvideImpressionTrackerFactory implements Factory<TemplateImpressionTracker> {
  public final CategoryPageModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public CategoryPageModule_ProvideImpressionTrackerFactory(CategoryPageModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public TemplateImpressionTracker get() {
    // With a single dependency, the only failure points are the scheduler provider and the module
    // method. Either one throwing propagates straight out of get().
    return provideImpressionTracker(module, schedulersApplierProvider.get());
  }

  public static CategoryPageModule_ProvideImpressionTrackerFactory create(
      CategoryPageModule module, Provider<SchedulersApplier> schedulersApplierProvider) {
    return new CategoryPageModule_ProvideImpressionTrackerFactory(module, schedulersApplierProvider);
  }

  public static TemplateImpressionTracker provideImpressionTracker(CategoryPageModule instance,
      SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker(schedulersApplier));
  }
}
