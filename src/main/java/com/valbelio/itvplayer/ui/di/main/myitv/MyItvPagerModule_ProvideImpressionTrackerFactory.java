/*
 * Supplies a TemplateImpressionTracker by handing a SchedulersApplier to
 * MyItvPagerModule.provideImpressionTracker. The constructor and create() only store the module
 * and the provider. The SchedulersApplier is resolved only when get() runs, and get() passes it
 * with the module to the static provide method.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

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
public final class MyItvPagerModule_ProvideImpressionTrackerFactory implements Factory<TemplateImpressionTracker> {
  public final MyItvPagerModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public MyItvPagerModule_ProvideImpressionTrackerFactory(MyItvPagerModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public TemplateImpressionTracker get() {
    // Each call asks the provider again and runs the module method again. This factory keeps no
    // tracker of its own between calls.
    return provideImpressionTracker(module, schedulersApplierProvider.get());
  }

  public static MyItvPagerModule_ProvideImpressionTrackerFactory create(MyItvPagerModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new MyItvPagerModule_ProvideImpressionTrackerFactory(module, schedulersApplierProvider);
  }

  public static TemplateImpressionTracker provideImpressionTracker(MyItvPagerModule instance,
      SchedulersApplier schedulersApplier) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so null is never injected as a tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker(schedulersApplier));
  }
}
