/*
 * Dagger factory for OnwardJourneyReducer, which is composed of a NextEpisodeReducer and a
 * YouMightLikeReducer. get() resolves both child reducers from their providers and passes them to
 * newInstance, so each call yields a new parent reducer.
 */
package com.valbelio.itv.feature.player.onwardjourney;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnwardJourneyReducer_Factory implements Factory<OnwardJourneyReducer> {
  public final Provider<NextEpisodeReducer> nextEpisodeReducerProvider;

  public final Provider<YouMightLikeReducer> youMightLikeReducerProvider;

  public OnwardJourneyReducer_Factory(Provider<NextEpisodeReducer> nextEpisodeReducerProvider,
      Provider<YouMightLikeReducer> youMightLikeReducerProvider) {
    this.nextEpisodeReducerProvider = nextEpisodeReducerProvider;
    this.youMightLikeReducerProvider = youMightLikeReducerProvider;
  }

  @Override
  public OnwardJourneyReducer get() {
    // Child reducers are resolved in constructor order: next-episode first, then you-might-like.
    return newInstance(nextEpisodeReducerProvider.get(), youMightLikeReducerProvider.get());
  }

  public static OnwardJourneyReducer_Factory create(
      Provider<NextEpisodeReducer> nextEpisodeReducerProvider,
      Provider<YouMightLikeReducer> youMightLikeReducerProvider) {
    return new OnwardJourneyReducer_Factory(nextEpisodeReducerProvider, youMightLikeReducerProvider);
  }

  /**
   * Builds the composed reducer directly from ready child reducers.
   */
  public static OnwardJourneyReducer newInstance(NextEpisodeReducer nextEpisodeReducer,
      YouMightLikeReducer youMightLikeReducer) {
    return new OnwardJourneyReducer(nextEpisodeReducer, youMightLikeReducer);
  }
}
