/*
 * Supplies the ImpressionTracker for the downloads page by calling
 * MyItvDownloadsModule.provideImpressionTracker$ui_release with the SchedulersApplier that its one
 * provider yields. get() asks that provider afresh on each call and keeps nothing between calls.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyItvDownloadsModule_ProvideImpressionTracker$ui_releaseFactory implements Factory<ImpressionTracker> {
  public final MyItvDownloadsModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public MyItvDownloadsModule_ProvideImpressionTracker$ui_releaseFactory(
      MyItvDownloadsModule module, Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public ImpressionTracker get() {
    // The SchedulersApplier is fetched at this moment, not at construction, so the provider's own
    // scoping decides whether each tracker shares one applier.
    return provideImpressionTracker$ui_release(module, schedulersApplierProvider.get());
  }

  public static MyItvDownloadsModule_ProvideImpressionTracker$ui_releaseFactory create(
      MyItvDownloadsModule module, Provider<SchedulersApplier> schedulersApplierProvider) {
    return new MyItvDownloadsModule_ProvideImpressionTracker$ui_releaseFactory(module, schedulersApplierProvider);
  }

  public static ImpressionTracker provideImpressionTracker$ui_release(MyItvDownloadsModule instance,
      SchedulersApplier schedulersApplier) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker$ui_release(schedulersApplier));
  }
}
