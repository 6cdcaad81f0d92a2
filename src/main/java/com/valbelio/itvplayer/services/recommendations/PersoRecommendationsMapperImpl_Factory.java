/*
 * Creates PersoRecommendationsMapperImpl objects for Dagger; get pulls a TimeUtils from the stored
 * provider and passes it to the mapper's constructor.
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
public final class PersoRecommendationsMapperImpl_Factory implements Factory<PersoRecommendationsMapperImpl> {
  public final Provider<TimeUtils> timeUtilsProvider;

  public PersoRecommendationsMapperImpl_Factory(Provider<TimeUtils> timeUtilsProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public PersoRecommendationsMapperImpl get() {
    return newInstance(timeUtilsProvider.get());
  }

  public static PersoRecommendationsMapperImpl_Factory create(
      Provider<TimeUtils> timeUtilsProvider) {
    return new PersoRecommendationsMapperImpl_Factory(timeUtilsProvider);
  }

  /**
   * Lets callers that hold a TimeUtils build the mapper directly, without a provider.
   */
  public static PersoRecommendationsMapperImpl newInstance(TimeUtils timeUtils) {
    return new PersoRecommendationsMapperImpl(timeUtils);
  }
}
