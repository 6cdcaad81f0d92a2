/*
 * Provides a SponsorshipUpdater built by SponsorshipModule from a SponsorshipRepository and a
 * UserRepository. The constructor and create() only record the module and the two providers. get()
 * resolves both dependencies and calls the static helper, which invokes the module and converts a
 * null result into a NullPointerException. Nothing is cached, so each get() returns whatever the
 * module method yields on a new call.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.repositories.SponsorshipRepository;
import com.valbelio.itvplayer.repositories.UserRepository;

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
public final class SponsorshipModule_ProvideSponsorshipUpdater$11_2_1__221214_2129__prodReleaseFactory implements Factory<SponsorshipUpdater> {
  public final SponsorshipModule module;

  public final Provider<SponsorshipRepository> sponsorshipRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public SponsorshipModule_ProvideSponsorshipUpdater$11_2_1__221214_2129__prodReleaseFactory(
      SponsorshipModule module,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.sponsorshipRepositoryProvider = sponsorshipRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SponsorshipUpdater get() {
    // The sponsorship repository is requested before the user repository, following Java's
    // left-to-right argument evaluation. If the first provider throws, the second is never asked.
    return provideSponsorshipUpdater$11_2_1__221214_2129__prodRelease(module, sponsorshipRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SponsorshipModule_ProvideSponsorshipUpdater$11_2_1__221214_2129__prodReleaseFactory create(
      SponsorshipModule module, Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SponsorshipModule_ProvideSponsorshipUpdater$11_2_1__221214_2129__prodReleaseFactory(module, sponsorshipRepositoryProvider, userRepositoryProvider);
  }

  public static SponsorshipUpdater provideSponsorshipUpdater$11_2_1__221214_2129__prodRelease(
      SponsorshipModule instance, SponsorshipRepository sponsorshipRepository,
      UserRepository userRepository) {
    // Keeps null out of the injection graph: a null from the module surfaces here as an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSponsorshipUpdater$11_2_1__221214_2129__prodRelease(sponsorshipRepository, userRepository));
  }
}
