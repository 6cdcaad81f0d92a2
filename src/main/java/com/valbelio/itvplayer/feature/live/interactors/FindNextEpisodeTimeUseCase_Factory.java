/*
 * Supplies FindNextEpisodeTimeUseCase instances, which take no dependencies; create always returns
 * the single factory held in InstanceHolder, and get builds a new use case on each call.
 */
package com.valbelio.itvplayer.feature.live.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindNextEpisodeTimeUseCase_Factory implements Factory<FindNextEpisodeTimeUseCase> {
  @Override
  public FindNextEpisodeTimeUseCase get() {
    return newInstance();
  }

  public static FindNextEpisodeTimeUseCase_Factory create() {
    // One factory can be shared because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static FindNextEpisodeTimeUseCase newInstance() {
    return new FindNextEpisodeTimeUseCase();
  }

  public static final class InstanceHolder {
    public static final FindNextEpisodeTimeUseCase_Factory INSTANCE = new FindNextEpisodeTimeUseCase_Factory();
  }
}
