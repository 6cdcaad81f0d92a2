/*
 * Supplies a TemplateImpressionTracker, which CollectionPageModule.provideImpressionTracker builds
 * from a single SchedulersApplier. get fetches that one value and passes it through the static
 * provideImpressionTracker, which throws NullPointerException if the module returns null. Each get
 * makes a new call to the module.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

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
public final class CollectionPageModule_ProvideImpressionTrackerFactory implements Factory<TemplateImpressionTracker> {
  public final CollectionPageModule module;

  // The only dependency; it is looked up once on every get, not when the factory is built.
  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public CollectionPageModule_ProvideImpressionTrackerFactory(CollectionPageModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public TemplateImpressionTracker get() {
    return provideImpressionTracker(module, schedulersApplierProvider.get());
  }

  public static CollectionPageModule_ProvideImpressionTrackerFactory create(
      CollectionPageModule module, Provider<SchedulersApplier> schedulersApplierProvider) {
    return new CollectionPageModule_ProvideImpressionTrackerFactory(module, schedulersApplierProvider);
  }

  // Static form for a caller that already holds a SchedulersApplier; the null check still applies.
  public static TemplateImpressionTracker provideImpressionTracker(CollectionPageModule instance,
      SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker(schedulersApplier));
  }
}
