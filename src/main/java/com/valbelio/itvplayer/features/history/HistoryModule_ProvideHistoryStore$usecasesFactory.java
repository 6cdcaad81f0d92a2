/*
 * Builds the HistoryStore from a HistoryPersister, Logger, SchedulersApplier and
 * ApplicationProperties. get resolves all four providers and passes them with the module to the
 * static provide method, which calls the module and rejects null. The scope metadata records the
 * binding as singleton-scoped. This class itself stores no created store, so each direct get calls
 * the module again. Any single-instance behaviour has to come from whatever holds and wraps this
 * factory.
 */
package com.valbelio.itvplayer.features.history;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is declared here as metadata only; the get method below does nothing to enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryModule_ProvideHistoryStore$usecasesFactory implements Factory<HistoryStore> {
  public final HistoryModule module;

  // The persister provider is the same type that RxStoreModule's history persister factory
  // supplies.
  public final Provider<HistoryPersister> historyPersisterProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  // Stores the four providers as given, without calling any of them.
  public HistoryModule_ProvideHistoryStore$usecasesFactory(HistoryModule module,
      Provider<HistoryPersister> historyPersisterProvider, Provider<Logger> loggerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.historyPersisterProvider = historyPersisterProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public HistoryStore get() {
    // The providers are called in argument order: persister, logger, schedulers applier, then
    // application properties.
    return provideHistoryStore$usecases(module, historyPersisterProvider.get(), loggerProvider.get(), schedulersApplierProvider.get(), applicationPropertiesProvider.get());
  }

  public static HistoryModule_ProvideHistoryStore$usecasesFactory create(HistoryModule module,
      Provider<HistoryPersister> historyPersisterProvider, Provider<Logger> loggerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    // Static creation path matching the constructor's parameter order exactly.
    return new HistoryModule_ProvideHistoryStore$usecasesFactory(module, historyPersisterProvider, loggerProvider, schedulersApplierProvider, applicationPropertiesProvider);
  }

  public static HistoryStore provideHistoryStore$usecases(HistoryModule instance,
      HistoryPersister historyPersister, Logger logger, SchedulersApplier schedulersApplier,
      ApplicationProperties applicationProperties) {
    // A null store from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryStore$usecases(historyPersister, logger, schedulersApplier, applicationProperties));
  }
}
