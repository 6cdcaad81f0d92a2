/*
 * Supplies TagManager objects to the Dagger graph by feeding a Context, a HistoryStore, a
 * SchedulersApplier and TimeUtils into SearchModule. The component calls create once to wire the
 * module and the four providers. After that, each get pulls one value from every provider and
 * forwards them to the static provideTagManager. That method delegates to the module and rejects a
 * null result.
 */
package com.valbelio.itvplayer.ui.di.main.search;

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
@ScopeMetadata
public final class SearchModule_ProvideTagManagerFactory implements Factory<TagManager> {
  /**
   * The module whose provideTagManager actually builds the object; this factory only gathers its
   * inputs and delegates.
   */
  public final SearchModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HistoryStore> historyStoreProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public SearchModule_ProvideTagManagerFactory(SearchModule module,
      Provider<Context> contextProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  /**
   * Static entry point used instead of the constructor; it only stores the arguments and calls
   * none of the providers, so dependencies are fetched lazily on each get.
   */
  public static SearchModule_ProvideTagManagerFactory create(SearchModule module,
      Provider<Context> contextProvider, Provider<HistoryStore> historyStoreProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new SearchModule_ProvideTagManagerFactory(module, contextProvider, historyStoreProvider, schedulersApplierProvider, timeUtilsProvider);
  }

  /**
   * Usable without a factory object when the values are already resolved; checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null, so callers never receive
   * null.
   */
  public static TagManager provideTagManager(SearchModule instance, Context context,
      HistoryStore historyStore, SchedulersApplier schedulersApplier, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagManager(context, historyStore, schedulersApplier, timeUtils));
  }

  @Override
  public TagManager get() {
    // Java evaluates arguments left to right, so the providers are queried in the order Context,
    // HistoryStore, SchedulersApplier, TimeUtils; nothing is cached, so two calls invoke the
    // module twice.
    return provideTagManager(module, contextProvider.get(), historyStoreProvider.get(), schedulersApplierProvider.get(), timeUtilsProvider.get());
  }
}
