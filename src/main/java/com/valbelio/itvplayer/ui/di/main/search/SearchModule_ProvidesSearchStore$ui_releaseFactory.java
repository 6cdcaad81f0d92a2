/*
 * Hands SearchStore objects to the dependency graph by passing a SearchPersister, a Logger, a
 * SchedulersApplier and ApplicationProperties into SearchModule. create only captures the module
 * and the four providers. Each get then resolves all four providers, calls the static helper and
 * returns its non-null result. No field changes after construction, so one factory can serve
 * repeated requests, and each request makes a fresh call into the module.
 */
package com.valbelio.itvplayer.ui.di.main.search;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.features.recentsearch.SearchPersister;
import com.valbelio.itvplayer.features.recentsearch.SearchStore;
import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchModule_ProvidesSearchStore$ui_releaseFactory implements Factory<SearchStore> {
  /**
   * The module that constructs the SearchStore; get and the static helper both route through it.
   */
  public final SearchModule module;

  public final Provider<SearchPersister> searchPersisterProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public SearchModule_ProvidesSearchStore$ui_releaseFactory(SearchModule module,
      Provider<SearchPersister> searchPersisterProvider, Provider<Logger> loggerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.searchPersisterProvider = searchPersisterProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  /**
   * Captures the providers without calling any of them, so wiring at component build time does not
   * force any dependency to be created yet.
   */
  public static SearchModule_ProvidesSearchStore$ui_releaseFactory create(SearchModule module,
      Provider<SearchPersister> searchPersisterProvider, Provider<Logger> loggerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new SearchModule_ProvidesSearchStore$ui_releaseFactory(module, searchPersisterProvider, loggerProvider, schedulersApplierProvider, applicationPropertiesProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw a NullPointerException
   * here, instead of letting null reach the class being injected.
   */
  public static SearchStore providesSearchStore$ui_release(SearchModule instance,
      SearchPersister searchPersister, Logger logger, SchedulersApplier schedulersApplier,
      ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchStore$ui_release(searchPersister, logger, schedulersApplier, applicationProperties));
  }

  @Override
  public SearchStore get() {
    // Fetches the persister, logger, schedulers applier and application properties in that order,
    // then delegates; each call repeats the whole chain because the factory stores no result.
    return providesSearchStore$ui_release(module, searchPersisterProvider.get(), loggerProvider.get(), schedulersApplierProvider.get(), applicationPropertiesProvider.get());
  }
}
