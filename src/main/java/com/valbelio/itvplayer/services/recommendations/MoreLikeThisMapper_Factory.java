/*
 * Builds MoreLikeThisMapper instances for Dagger, giving each one the TimeUtils taken from the
 * provider passed in at construction.
 */
package com.valbelio.itvplayer.services.recommendations;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreLikeThisMapper_Factory implements Factory<MoreLikeThisMapper> {
  public final Provider<TimeUtils> timeUtilsProvider;

  public MoreLikeThisMapper_Factory(Provider<TimeUtils> timeUtilsProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public MoreLikeThisMapper get() {
    return newInstance(timeUtilsProvider.get());
  }

  public static MoreLikeThisMapper_Factory create(Provider<TimeUtils> timeUtilsProvider) {
    return new MoreLikeThisMapper_Factory(timeUtilsProvider);
  }

  /**
   * Builds the mapper directly, without a provider, for callers that already hold a TimeUtils.
   */
  public static MoreLikeThisMapper newInstance(TimeUtils timeUtils) {
    return new MoreLikeThisMapper(timeUtils);
  }
}
