/*
 * Supplies an ImpressionTracker to Dagger by passing a SchedulersApplier, fetched from its
 * Provider on each get call, to SearchModule.provideImpressionTracker$ui_release. create wires the
 * module and the Provider once. The static method performs the delegation and turns a null result
 * into a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.main.search;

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
public final class SearchModule_ProvideImpressionTracker$ui_releaseFactory implements Factory<ImpressionTracker> {
  public final SearchModule module;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public SearchModule_ProvideImpressionTracker$ui_releaseFactory(SearchModule module,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  // No instance is kept, so each get asks the module for a tracker again and fetches the
  // SchedulersApplier again.
  @Override
  public ImpressionTracker get() {
    return provideImpressionTracker$ui_release(module, schedulersApplierProvider.get());
  }

  public static SearchModule_ProvideImpressionTracker$ui_releaseFactory create(
      SearchModule module, Provider<SchedulersApplier> schedulersApplierProvider) {
    return new SearchModule_ProvideImpressionTracker$ui_releaseFactory(module, schedulersApplierProvider);
  }

  public static ImpressionTracker provideImpressionTracker$ui_release(SearchModule instance,
      SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideImpressionTracker$ui_release(schedulersApplier));
  }
}
