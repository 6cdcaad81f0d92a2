/*
 * Builds a HistoryController from three dependencies: a HistoryStore, TimeUtils and a
 * SchedulersApplier. get resolves each dependency from its own provider and then delegates to the
 * static provide method, which calls the HistoryModule and checks that the result is not null. The
 * binding carries no scope metadata, and the class holds no instance, so the module is called
 * again on every get.
 */
package com.valbelio.itvplayer.features.history;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.utils.time.TimeUtils;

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
public final class HistoryModule_ProvideHistoryController$usecasesFactory implements Factory<HistoryController> {
  public final HistoryModule module;

  public final Provider<HistoryStore> historyStoreProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // Holds the providers unresolved; constructing the factory triggers no dependency creation.
  public HistoryModule_ProvideHistoryController$usecasesFactory(HistoryModule module,
      Provider<HistoryStore> historyStoreProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.historyStoreProvider = historyStoreProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public HistoryController get() {
    // Java evaluates the arguments left to right, so the store provider is called first, then time
    // utils, then the schedulers applier; a failure in an earlier provider stops the later ones
    // from running.
    return provideHistoryController$usecases(module, historyStoreProvider.get(), timeUtilsProvider.get(), schedulersApplierProvider.get());
  }

  public static HistoryModule_ProvideHistoryController$usecasesFactory create(HistoryModule module,
      Provider<HistoryStore> historyStoreProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    // Equivalent to calling the constructor, offered as a static creation path.
    return new HistoryModule_ProvideHistoryController$usecasesFactory(module, historyStoreProvider, timeUtilsProvider, schedulersApplierProvider);
  }

  // Usable without a factory instance when the dependencies are already in hand, for example to
  // build a controller directly from a store.
  public static HistoryController provideHistoryController$usecases(HistoryModule instance,
      HistoryStore historyStore, TimeUtils timeUtils, SchedulersApplier schedulersApplier) {
    // Throws rather than returning null if the module yields no controller.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryController$usecases(historyStore, timeUtils, schedulersApplier));
  }
}
