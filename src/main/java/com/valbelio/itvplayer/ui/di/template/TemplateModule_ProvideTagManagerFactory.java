/*
 * Supplies a TagManager by resolving a Context, a HistoryStore, a SchedulersApplier and a
 * TimeUtils from stored Providers and passing them to TemplateModule.provideTagManager. get()
 * pulls one value from each Provider in that order, then goes through the static
 * provideTagManager, which rejects a null result from the module. No built TagManager is kept by
 * this class.
 */
package com.valbelio.itvplayer.ui.di.template;

import android.content.Context;

import com.valbelio.itvplayer.features.history.HistoryStore;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.template.helpers.TagManager;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
public final class TemplateModule_ProvideTagManagerFactory implements Factory<TagManager> {
  public final TemplateModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HistoryStore> historyStoreProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Stores the module and four Providers without calling any of them, so creating this factory
   * does not yet build a TagManager or any of its inputs.
   */
  public TemplateModule_ProvideTagManagerFactory(TemplateModule module,
      Provider<Context> contextProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public TagManager get() {
    // Every call queries all four Providers again before the module method runs; an exception
    // from, say, the HistoryStore Provider leaves the SchedulersApplier and TimeUtils Providers
    // unqueried.
    return provideTagManager(module, contextProvider.get(), historyStoreProvider.get(), schedulersApplierProvider.get(), timeUtilsProvider.get());
  }

  public static TemplateModule_ProvideTagManagerFactory create(TemplateModule module,
      Provider<Context> contextProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new TemplateModule_ProvideTagManagerFactory(module, contextProvider, historyStoreProvider, schedulersApplierProvider, timeUtilsProvider);
  }

  /**
   * Usable directly with already-resolved inputs; a null from the module becomes a
   * NullPointerException here instead of a null TagManager.
   */
  public static TagManager provideTagManager(TemplateModule module, Context context,
      HistoryStore historyStore, SchedulersApplier schedulersApplier, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(module.provideTagManager(context, historyStore, schedulersApplier, timeUtils));
  }
}
