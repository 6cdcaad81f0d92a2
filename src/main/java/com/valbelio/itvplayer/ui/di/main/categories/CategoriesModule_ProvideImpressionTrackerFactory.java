/*
 * Supplies a TemplateImpressionTracker by calling CategoriesModule.provideImpressionTracker with a
 * SchedulersApplier taken from its Provider. The constructor and create only store the module and
 * provider. Each get() resolves the SchedulersApplier afresh and forwards it through the static
 * method, which rejects a null tracker.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideImpressionTrackerFactory implements Factory<TemplateImpressionTracker> {
  public final CategoriesModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public CategoriesModule_ProvideImpressionTrackerFactory(CategoriesModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public TemplateImpressionTracker get() {
    // One SchedulersApplier is fetched per call, and no tracker is kept between calls.
    return provideImpressionTracker(module, schedulersApplierProvider.get());
  }

  public static CategoriesModule_ProvideImpressionTrackerFactory create(CategoriesModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new CategoriesModule_ProvideImpressionTrackerFactory(module, schedulersApplierProvider);
  }

  public static TemplateImpressionTracker provideImpressionTracker(CategoriesModule instance,
      SchedulersApplier schedulersApplier) {
    // Throws NullPointerException instead of returning null when the module yields no tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker(schedulersApplier));
  }
}
