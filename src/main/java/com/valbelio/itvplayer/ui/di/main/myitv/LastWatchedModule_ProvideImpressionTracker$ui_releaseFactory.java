/*
 * Supplies an ImpressionTracker by resolving a SchedulersApplier and passing it to
 * LastWatchedModule's provideImpressionTracker$ui_release. The factory stores only the module and
 * one provider and returns a new module result on every get().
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
public final class LastWatchedModule_ProvideImpressionTracker$ui_releaseFactory implements Factory<ImpressionTracker> {
  public final LastWatchedModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public LastWatchedModule_ProvideImpressionTracker$ui_releaseFactory(LastWatchedModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public ImpressionTracker get() {
    // The schedulers applier is resolved per call, not captured at construction.
    return provideImpressionTracker$ui_release(module, schedulersApplierProvider.get());
  }

  public static LastWatchedModule_ProvideImpressionTracker$ui_releaseFactory create(
      LastWatchedModule module, Provider<SchedulersApplier> schedulersApplierProvider) {
    return new LastWatchedModule_ProvideImpressionTracker$ui_releaseFactory(module, schedulersApplierProvider);
  }

  public static ImpressionTracker provideImpressionTracker$ui_release(LastWatchedModule instance,
      SchedulersApplier schedulersApplier) {
    // checkNotNullFromProvides makes a null tracker from the module fail here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker$ui_release(schedulersApplier));
  }
}
