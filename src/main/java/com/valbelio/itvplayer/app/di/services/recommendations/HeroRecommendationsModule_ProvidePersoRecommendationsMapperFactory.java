/*
 * Supplies a PersoRecommendationsMapper by passing a TimeUtils to
 * HeroRecommendationsModule.providePersoRecommendationsMapper. get resolves TimeUtils from its
 * provider, and the static helper calls the module and rejects a null result. The scope metadata
 * is empty, so the binding is unscoped and this factory keeps no mapper between calls.
 */
package com.valbelio.itvplayer.app.di.services.recommendations;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.recommendations.PersoRecommendationsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeroRecommendationsModule_ProvidePersoRecommendationsMapperFactory implements Factory<PersoRecommendationsMapper> {
  public final HeroRecommendationsModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  public HeroRecommendationsModule_ProvidePersoRecommendationsMapperFactory(
      HeroRecommendationsModule module, Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public PersoRecommendationsMapper get() {
    // Each call fetches TimeUtils again and asks the module for a mapper.
    return providePersoRecommendationsMapper(module, timeUtilsProvider.get());
  }

  public static HeroRecommendationsModule_ProvidePersoRecommendationsMapperFactory create(
      HeroRecommendationsModule module, Provider<TimeUtils> timeUtilsProvider) {
    return new HeroRecommendationsModule_ProvidePersoRecommendationsMapperFactory(module, timeUtilsProvider);
  }

  public static PersoRecommendationsMapper providePersoRecommendationsMapper(
      HeroRecommendationsModule instance, TimeUtils timeUtils) {
    // A null mapper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePersoRecommendationsMapper(timeUtils));
  }
}
