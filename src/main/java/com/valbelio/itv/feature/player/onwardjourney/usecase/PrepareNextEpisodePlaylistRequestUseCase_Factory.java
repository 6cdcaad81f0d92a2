/*
 * Dagger factory for PrepareNextEpisodePlaylistRequestUseCase. The use case draws on five
 * dependencies: a production repository, a short-form repository, the playlist player request use
 * case, the watched-breaks use case and a CoroutineDispatcher. The providers are stored at
 * construction and not touched until get(). get() resolves all five in constructor order and
 * passes them to newInstance. newInstance always constructs a fresh use case, so this factory
 * keeps no instance between calls.
 */
package com.valbelio.itv.feature.player.onwardjourney.usecase;

import com.valbelio.itv.feature.player.viewmodel.usecase.GetPlaylistPlayerRequestUseCase;
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository;
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository;
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrepareNextEpisodePlaylistRequestUseCase_Factory implements Factory<PrepareNextEpisodePlaylistRequestUseCase> {
  /**
   * Provider for the production repository, resolved first and passed as the first constructor
   * argument.
   */
  public final Provider<ProductionRepository> productionRepositoryProvider;

  /**
   * Provider for the short-form repository, resolved second.
   */
  public final Provider<ShortFormRepository> shortFormRepositoryProvider;

  public final Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider;

  public final Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider;

  /**
   * Provider for the dispatcher, resolved last and passed as the final constructor argument.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PrepareNextEpisodePlaylistRequestUseCase_Factory(
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider,
      Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.shortFormRepositoryProvider = shortFormRepositoryProvider;
    this.getPlaylistPlayerRequestUseCaseProvider = getPlaylistPlayerRequestUseCaseProvider;
    this.getWatchedBreaksUseCaseProvider = getWatchedBreaksUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PrepareNextEpisodePlaylistRequestUseCase get() {
    // Each call asks all five providers again, so whether repositories or use cases are shared
    // between instances depends only on how those providers are bound.
    return newInstance(productionRepositoryProvider.get(), shortFormRepositoryProvider.get(), getPlaylistPlayerRequestUseCaseProvider.get(), getWatchedBreaksUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PrepareNextEpisodePlaylistRequestUseCase_Factory create(
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider,
      Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Only wraps the providers; if a provider later fails, the failure surfaces at get(), not
    // here.
    return new PrepareNextEpisodePlaylistRequestUseCase_Factory(productionRepositoryProvider, shortFormRepositoryProvider, getPlaylistPlayerRequestUseCaseProvider, getWatchedBreaksUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Arguments are forwarded positionally: repositories first, then the two use cases, then the
   * dispatcher. Any change to the constructor's parameter order must be mirrored here and in
   * get().
   */
  public static PrepareNextEpisodePlaylistRequestUseCase newInstance(
      ProductionRepository productionRepository, ShortFormRepository shortFormRepository,
      GetPlaylistPlayerRequestUseCase getPlaylistPlayerRequestUseCase,
      GetWatchedBreaksUseCase getWatchedBreaksUseCase, CoroutineDispatcher coroutineDispatcher) {
    return new PrepareNextEpisodePlaylistRequestUseCase(productionRepository, shortFormRepository, getPlaylistPlayerRequestUseCase, getWatchedBreaksUseCase, coroutineDispatcher);
  }
}
