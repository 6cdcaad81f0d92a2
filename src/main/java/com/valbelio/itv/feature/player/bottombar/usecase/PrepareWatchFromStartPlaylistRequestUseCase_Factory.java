/*
 * Dagger factory for PrepareWatchFromStartPlaylistRequestUseCase. The use case depends on a
 * single-channel lookup use case and the watched-breaks use case. The two providers are stored
 * when the factory is made. get() resolves them in constructor order and passes them to
 * newInstance, which builds a new instance on each call.
 */
package com.valbelio.itv.feature.player.bottombar.usecase;

import com.valbelio.itvplayer.core.domain.channels.GetSingleChannelUseCase;
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrepareWatchFromStartPlaylistRequestUseCase_Factory implements Factory<PrepareWatchFromStartPlaylistRequestUseCase> {
  public final Provider<GetSingleChannelUseCase> getSingleChannelUseCaseProvider;

  public final Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider;

  public PrepareWatchFromStartPlaylistRequestUseCase_Factory(
      Provider<GetSingleChannelUseCase> getSingleChannelUseCaseProvider,
      Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider) {
    this.getSingleChannelUseCaseProvider = getSingleChannelUseCaseProvider;
    this.getWatchedBreaksUseCaseProvider = getWatchedBreaksUseCaseProvider;
  }

  @Override
  public PrepareWatchFromStartPlaylistRequestUseCase get() {
    // The channel use case is resolved before the watched-breaks use case, matching the
    // constructor's parameter order.
    return newInstance(getSingleChannelUseCaseProvider.get(), getWatchedBreaksUseCaseProvider.get());
  }

  public static PrepareWatchFromStartPlaylistRequestUseCase_Factory create(
      Provider<GetSingleChannelUseCase> getSingleChannelUseCaseProvider,
      Provider<GetWatchedBreaksUseCase> getWatchedBreaksUseCaseProvider) {
    // Keeps the providers unresolved until get() runs.
    return new PrepareWatchFromStartPlaylistRequestUseCase_Factory(getSingleChannelUseCaseProvider, getWatchedBreaksUseCaseProvider);
  }

  /**
   * Forwards both arguments positionally to the constructor.
   */
  public static PrepareWatchFromStartPlaylistRequestUseCase newInstance(
      GetSingleChannelUseCase getSingleChannelUseCase,
      GetWatchedBreaksUseCase getWatchedBreaksUseCase) {
    return new PrepareWatchFromStartPlaylistRequestUseCase(getSingleChannelUseCase, getWatchedBreaksUseCase);
  }
}
