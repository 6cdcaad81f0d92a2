/*
 * Supplies a SponsorshipModel by passing a SponsorshipRepository to SponsorshipViewModule's
 * provide method. The repository is resolved from its provider on each get. The static helper
 * makes the module call and turns a null result into an exception, so get and direct callers
 * follow the same null rule.
 */
package com.valbelio.itvplayer.ui.di.common.views;

import com.valbelio.itvplayer.repositories.SponsorshipRepository;
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipModel;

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
public final class SponsorshipViewModule_ProvideSponsorshipModel$ui_releaseFactory implements Factory<SponsorshipModel> {
  public final SponsorshipViewModule module;

  // Read only when get runs; constructing this factory does not touch the repository.
  public final Provider<SponsorshipRepository> sponsorshipRepositoryProvider;

  public SponsorshipViewModule_ProvideSponsorshipModel$ui_releaseFactory(
      SponsorshipViewModule module, Provider<SponsorshipRepository> sponsorshipRepositoryProvider) {
    this.module = module;
    this.sponsorshipRepositoryProvider = sponsorshipRepositoryProvider;
  }

  @Override
  public SponsorshipModel get() {
    // Each call asks the repository provider again and invokes the module again, so any reuse
    // depends on the provider passed in.
    return provideSponsorshipModel$ui_release(module, sponsorshipRepositoryProvider.get());
  }

  public static SponsorshipViewModule_ProvideSponsorshipModel$ui_releaseFactory create(
      SponsorshipViewModule module, Provider<SponsorshipRepository> sponsorshipRepositoryProvider) {
    return new SponsorshipViewModule_ProvideSponsorshipModel$ui_releaseFactory(module, sponsorshipRepositoryProvider);
  }

  public static SponsorshipModel provideSponsorshipModel$ui_release(SponsorshipViewModule instance,
      SponsorshipRepository sponsorshipRepository) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSponsorshipModel$ui_release(sponsorshipRepository));
  }
}
