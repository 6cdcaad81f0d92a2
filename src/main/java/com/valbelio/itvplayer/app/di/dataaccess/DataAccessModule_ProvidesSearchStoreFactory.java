/*
 * Assembles a SearchStore from four dependencies (a SearchPersister, a Logger, a SchedulersApplier
 * and ApplicationProperties) by resolving each provider and passing them to
 * DataAccessModule.providesSearchStore. create only records the module and the providers. get()
 * resolves all four in declaration order every time it runs, then delegates to the static
 * providesSearchStore. That static method can be used directly when the dependencies are already
 * at hand, and it throws a NullPointerException if the module yields null.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchPersister;
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStore;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvidesSearchStoreFactory implements Factory<SearchStore> {
  public final DataAccessModule module;

  /**
   * Supplies the persister the store is built with; it is resolved first in get().
   */
  public final Provider<SearchPersister> searchPersisterProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Supplies the SchedulersApplier, passed unchanged to the module for the store to use.
   */
  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Supplies ApplicationProperties, the last argument handed to the module method.
   */
  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public DataAccessModule_ProvidesSearchStoreFactory(DataAccessModule module,
      Provider<SearchPersister> searchPersisterProvider, Provider<Logger> loggerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.searchPersisterProvider = searchPersisterProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public SearchStore get() {
    // Argument order here must match providesSearchStore: persister, logger, schedulers applier,
    // then properties.
    return providesSearchStore(module, searchPersisterProvider.get(), loggerProvider.get(), schedulersApplierProvider.get(), applicationPropertiesProvider.get());
  }

  public static DataAccessModule_ProvidesSearchStoreFactory create(DataAccessModule module,
      Provider<SearchPersister> searchPersisterProvider, Provider<Logger> loggerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    // Stores the module and providers without resolving any of them.
    return new DataAccessModule_ProvidesSearchStoreFactory(module, searchPersisterProvider, loggerProvider, schedulersApplierProvider, applicationPropertiesProvider);
  }

  public static SearchStore providesSearchStore(DataAccessModule instance,
      SearchPersister searchPersister, Logger logger, SchedulersApplier schedulersApplier,
      ApplicationProperties applicationProperties) {
    // checkNotNullFromProvides turns a null store from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchStore(searchPersister, logger, schedulersApplier, applicationProperties));
  }
}
