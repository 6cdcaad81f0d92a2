/*
 * Dagger factory for GetSubscribedPlaylistPlayerRequestUseCase. The use case is assembled from the
 * playlist player request use case, the watched-breaks use case and a CoroutineDispatcher. The
 * providers are held from construction. get() resolves all three in constructor order and
 * delegates to newInstance, which returns a new instance on each call.
 */
package com.valbelio.itv.feature.player.bottombar.usecase;

import com.valbelio.itv.feature.player.viewmodel.usecase.GetPlaylistPlayerRequestUseCase;
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSubscribedPlaylistPlayerRequestUseCase_Factory implements Factory<GetSubscribedPlaylistPlayerRequestUseCase> {
  public final Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider;

  public final Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider;

  /**
   * Dispatcher provider, resolved last and passed as the final constructor argument.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetSubscribedPlaylistPlayerRequestUseCase_Factory(
      Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider,
      Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getPlaylistPlayerRequestUseCaseProvider = getPlaylistPlayerRequestUseCaseProvider;
    this.getWatchedBreaksUseCaseProvider = getWatchedBreaksUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetSubscribedPlaylistPlayerRequestUseCase get() {
    // Every provider is queried again on each call, so two get() calls can share dependencies only
    // if the providers themselves return the same objects.
    return newInstance(getPlaylistPlayerRequestUseCaseProvider.get(), getWatchedBreaksUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetSubscribedPlaylistPlayerRequestUseCase_Factory create(
      Provider<GetPlaylistPlayerRequestUseCase> getPlaylistPlayerRequestUseCaseProvider,
      Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Stores the providers without resolving them.
    return new GetSubscribedPlaylistPlayerRequestUseCase_Factory(getPlaylistPlayerRequestUseCaseProvider, getWatchedBreaksUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Forwards its arguments positionally to the constructor, so their order has to match it
   * exactly.
   */
  public static GetSubscribedPlaylistPlayerRequestUseCase newInstance(
      GetPlaylistPlayerRequestUseCase getPlaylistPlayerRequestUseCase,
      GetWatchedBreaksUseCase getWatchedBreaksUseCase, CoroutineDispatcher coroutineDispatcher) {
    return new GetSubscribedPlaylistPlayerRequestUseCase(getPlaylistPlayerRequestUseCase, getWatchedBreaksUseCase, coroutineDispatcher);
  }
}
