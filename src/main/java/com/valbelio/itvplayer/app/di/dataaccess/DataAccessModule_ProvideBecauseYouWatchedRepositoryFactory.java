/*
 * Produces the BecauseYouWatchedRepository binding by calling a DataAccessModule method with a
 * RecommendationsService and a UserRepository, each from its own Provider. get() resolves both
 * providers and routes through the static method, which throws on a null result. The binding
 * carries Singleton scope metadata, but this factory keeps no instance: each get() resolves both
 * providers and calls the module method again. create only bundles the module and providers, and
 * the static method serves callers that already hold concrete values.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.repositories.BecauseYouWatchedRepository;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.services.RecommendationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataAccessModule_ProvideBecauseYouWatchedRepositoryFactory implements Factory<BecauseYouWatchedRepository> {
  public final DataAccessModule module;

  // Both providers are resolved inside get() rather than in the constructor, so neither dependency
  // is built until a repository is actually requested.
  public final Provider<RecommendationsService> recommendationsServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public DataAccessModule_ProvideBecauseYouWatchedRepositoryFactory(DataAccessModule module,
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BecauseYouWatchedRepository get() {
    // Arguments are evaluated left to right: the recommendations service is resolved first, then
    // the user repository.
    return provideBecauseYouWatchedRepository(module, recommendationsServiceProvider.get(), userRepositoryProvider.get());
  }

  public static DataAccessModule_ProvideBecauseYouWatchedRepositoryFactory create(
      DataAccessModule module, Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DataAccessModule_ProvideBecauseYouWatchedRepositoryFactory(module, recommendationsServiceProvider, userRepositoryProvider);
  }

  public static BecauseYouWatchedRepository provideBecauseYouWatchedRepository(
      DataAccessModule instance, RecommendationsService recommendationsService,
      UserRepository userRepository) {
    // The module's non-static method is called on the given instance, and checkNotNullFromProvides
    // throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBecauseYouWatchedRepository(recommendationsService, userRepository));
  }
}
