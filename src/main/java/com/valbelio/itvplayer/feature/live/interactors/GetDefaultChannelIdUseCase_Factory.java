/*
 * Builds GetDefaultChannelIdUseCase objects for Dagger's object graph from two providers, one for
 * CurrentProfileObserver and one for CanWatchItvProgramsUseCase. The graph calls create once to
 * wrap the providers, then calls get on each request. get pulls one value from each provider and
 * hands both to newInstance, the single place that calls the use case constructor.
 */
package com.valbelio.itvplayer.feature.live.interactors;

import com.valbelio.itvplayer.core.domain.channels.CanWatchItvProgramsUseCase;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDefaultChannelIdUseCase_Factory
    implements Factory<GetDefaultChannelIdUseCase> {
  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<CanWatchItvProgramsUseCase> canWatchItvProgramsUseCaseProvider;

  public GetDefaultChannelIdUseCase_Factory(
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<CanWatchItvProgramsUseCase> canWatchItvProgramsUseCaseProvider) {
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.canWatchItvProgramsUseCaseProvider = canWatchItvProgramsUseCaseProvider;
  }

  /**
   * Each call constructs a new use case. Whether the two dependencies are shared across calls
   * depends on what their providers return, not on this class.
   */
  @Override
  public GetDefaultChannelIdUseCase get() {
    return newInstance(currentProfileObserverProvider.get(), canWatchItvProgramsUseCaseProvider.get());
  }

  public static GetDefaultChannelIdUseCase_Factory create(
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<CanWatchItvProgramsUseCase> canWatchItvProgramsUseCaseProvider) {
    return new GetDefaultChannelIdUseCase_Factory(currentProfileObserverProvider, canWatchItvProgramsUseCaseProvider);
  }

  /**
   * Can also be called directly with both dependencies already built, skipping the providers.
   */
  public static GetDefaultChannelIdUseCase newInstance(CurrentProfileObserver currentProfileObserver,
      CanWatchItvProgramsUseCase canWatchItvProgramsUseCase) {
    return new GetDefaultChannelIdUseCase(currentProfileObserver, canWatchItvProgramsUseCase);
  }
}
