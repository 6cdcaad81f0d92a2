/*
 * Supplies an ImpressionTracker for the My List screen by passing a SchedulersApplier to
 * MyListModule.provideImpressionTracker$ui_release. Its ScopeMetadata names no scope. The
 * SchedulersApplier is fetched from the provider only inside get().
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

/**
 * This empty ScopeMetadata names no scope, unlike the pager factories in this package, which name
 * TemplateEngineScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyListModule_ProvideImpressionTracker$ui_releaseFactory implements Factory<ImpressionTracker> {
  public final MyListModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public MyListModule_ProvideImpressionTracker$ui_releaseFactory(MyListModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public ImpressionTracker get() {
    // Each call resolves a SchedulersApplier and runs the module method again, with no caching in
    // this factory.
    return provideImpressionTracker$ui_release(module, schedulersApplierProvider.get());
  }

  public static MyListModule_ProvideImpressionTracker$ui_releaseFactory create(MyListModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new MyListModule_ProvideImpressionTracker$ui_releaseFactory(module, schedulersApplierProvider);
  }

  public static ImpressionTracker provideImpressionTracker$ui_release(MyListModule instance,
      SchedulersApplier schedulersApplier) {
    // The return type here is the broader ImpressionTracker, whereas the pager factory returns
    // TemplateImpressionTracker. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker$ui_release(schedulersApplier));
  }
}
