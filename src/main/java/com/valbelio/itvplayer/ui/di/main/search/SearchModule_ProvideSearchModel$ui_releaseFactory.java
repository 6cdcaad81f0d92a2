/*
 * Supplies a SearchModel to Dagger by gathering seven dependencies and handing them to
 * SearchModule.provideSearchModel$ui_release: feed and search repositories, a
 * SearchViewStateCreator, a SearchStore, a SchedulersApplier, premium info and a persistent
 * storage reader. A component calls create once with the module and seven Providers. Each get
 * resolves them in that order and calls the static method, which delegates to the module and
 * rejects null. Nothing is cached between get calls.
 */
package com.valbelio.itvplayer.ui.di.main.search;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.recentsearch.SearchStore;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.FeedRepository;
import com.valbelio.itvplayer.repositories.SearchRepository;
import com.valbelio.itvplayer.ui.main.search.SearchModel;
import com.valbelio.itvplayer.ui.main.search.SearchViewStateCreator;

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
public final class SearchModule_ProvideSearchModel$ui_releaseFactory implements Factory<SearchModel> {
  public final SearchModule module;

  public final Provider<FeedRepository> feedRepositoryProvider;

  // Holds the Provider, not its value, so the SearchViewStateCreator passed to the model is
  // fetched only when get runs.
  public final Provider<SearchViewStateCreator> searchViewStateCreatorProvider;

  public final Provider<SearchStore> searchStoreProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // Named like the type it wraps, this is the javax.inject Provider around a PremiumInfoProvider;
  // calling get on it yields the PremiumInfoProvider.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  // Assigns each argument to its field unchanged; the constructor never calls a Provider, so
  // building this factory does not touch the dependencies.
  public SearchModule_ProvideSearchModel$ui_releaseFactory(SearchModule module,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SearchViewStateCreator> searchViewStateCreatorProvider,
      Provider<SearchStore> searchStoreProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.searchViewStateCreatorProvider = searchViewStateCreatorProvider;
    this.searchStoreProvider = searchStoreProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  // Arguments are evaluated left to right, so the feed repository is fetched first and the storage
  // reader last; an exception from any Provider stops the rest, and the module is not called.
  @Override
  public SearchModel get() {
    return provideSearchModel$ui_release(module, feedRepositoryProvider.get(), searchViewStateCreatorProvider.get(), searchStoreProvider.get(), schedulersApplierProvider.get(), premiumInfoProvider.get(), searchRepositoryProvider.get(), persistentStorageReaderProvider.get());
  }

  public static SearchModule_ProvideSearchModel$ui_releaseFactory create(SearchModule module,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SearchViewStateCreator> searchViewStateCreatorProvider,
      Provider<SearchStore> searchStoreProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new SearchModule_ProvideSearchModel$ui_releaseFactory(module, feedRepositoryProvider, searchViewStateCreatorProvider, searchStoreProvider, schedulersApplierProvider, premiumInfoProvider, searchRepositoryProvider, persistentStorageReaderProvider);
  }

  public static SearchModel provideSearchModel$ui_release(SearchModule instance,
      FeedRepository feedRepository, SearchViewStateCreator searchViewStateCreator,
      SearchStore searchStore, SchedulersApplier schedulersApplier,
      PremiumInfoProvider premiumInfoProvider, SearchRepository searchRepository,
      PersistentStorageReader persistentStorageReader) {
    // Parameters are forwarded to the module in the same order; checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchModel$ui_release(feedRepository, searchViewStateCreator, searchStore, schedulersApplier, premiumInfoProvider, searchRepository, persistentStorageReader));
  }
}
