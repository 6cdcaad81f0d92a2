/*
 * Creates a WhatsOnSchedule for injection from a FeedRepository and a TimeUtils, both resolved
 * through providers when get() runs and then passed to the FeaturesModule method. The static
 * helper holds the actual call and a null check that throws a NullPointerException if the module
 * returns null.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule;
import com.valbelio.itvplayer.repositories.FeedRepository;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesModule_ProvideWhatsOnSchedule$11_2_1__221214_2129__prodReleaseFactory implements Factory<WhatsOnSchedule> {
  public final FeaturesModule module;

  public final Provider<FeedRepository> feedRepositoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public FeaturesModule_ProvideWhatsOnSchedule$11_2_1__221214_2129__prodReleaseFactory(
      FeaturesModule module, Provider<FeedRepository> feedRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public WhatsOnSchedule get() {
    // The feed repository is resolved before the time utilities because arguments are evaluated
    // left to right, so a failure in the first lookup skips the second.
    return provideWhatsOnSchedule$11_2_1__221214_2129__prodRelease(module, feedRepositoryProvider.get(), timeUtilsProvider.get());
  }

  public static FeaturesModule_ProvideWhatsOnSchedule$11_2_1__221214_2129__prodReleaseFactory create(
      FeaturesModule module, Provider<FeedRepository> feedRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    // Construction stores references only, so a provider that cannot yet produce a value does not
    // fail here.
    return new FeaturesModule_ProvideWhatsOnSchedule$11_2_1__221214_2129__prodReleaseFactory(module, feedRepositoryProvider, timeUtilsProvider);
  }

  public static WhatsOnSchedule provideWhatsOnSchedule$11_2_1__221214_2129__prodRelease(
      FeaturesModule instance, FeedRepository feedRepository, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideWhatsOnSchedule$11_2_1__221214_2129__prodRelease(feedRepository, timeUtils));
  }
}
