/*
 * Supplies a PrsRepository built by PrsModule.providePrsRepository from three dependencies: a
 * PrsApi, a PrsTokenGenerator and a PlaylistRequestPayloadFactory. get() pulls one value from each
 * provider, in that order. It passes them with the module to the static providePrsRepository,
 * which calls the module and checks the result for null. Each get() resolves all three providers
 * again, since this class keeps no built repository.
 */
package com.valbelio.itvplayer.app.di.services.prs;

import com.valbelio.itvplayer.playlist.PrsRepository;
import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayloadFactory;
import com.valbelio.itvplayer.services.prs.PrsApi;
import com.valbelio.itvplayer.services.prs.PrsTokenGenerator;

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
public final class PrsModule_ProvidePrsRepositoryFactory implements Factory<PrsRepository> {
  public final PrsModule module;

  public final Provider<PrsApi> prsApiProvider;

  public final Provider<PrsTokenGenerator> prsTokenGeneratorProvider;

  public final Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider;

  public PrsModule_ProvidePrsRepositoryFactory(PrsModule module,
      Provider<PrsApi> prsApiProvider, Provider<PrsTokenGenerator> prsTokenGeneratorProvider,
      Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider) {
    this.module = module;
    this.prsApiProvider = prsApiProvider;
    this.prsTokenGeneratorProvider = prsTokenGeneratorProvider;
    this.playlistRequestPayloadFactoryProvider = playlistRequestPayloadFactoryProvider;
  }

  @Override
  public PrsRepository get() {
    // The arguments are evaluated left to right before the call, so if any provider throws, the
    // later providers are not asked and no repository is built.
    return providePrsRepository(module, prsApiProvider.get(), prsTokenGeneratorProvider.get(), playlistRequestPayloadFactoryProvider.get());
  }

  public static PrsModule_ProvidePrsRepositoryFactory create(PrsModule module,
      Provider<PrsApi> prsApiProvider, Provider<PrsTokenGenerator> prsTokenGeneratorProvider,
      Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider) {
    return new PrsModule_ProvidePrsRepositoryFactory(module, prsApiProvider, prsTokenGeneratorProvider, playlistRequestPayloadFactoryProvider);
  }

  public static PrsRepository providePrsRepository(PrsModule instance, PrsApi prsApi,
      PrsTokenGenerator tokenGenerator, PlaylistRequestPayloadFactory requestPayloadFactory) {
    // The parameter names here differ from the provider field names, but the order is the same:
    // API, token generator, payload factory.
    return Preconditions.checkNotNullFromProvides(instance.providePrsRepository(prsApi, tokenGenerator, requestPayloadFactory));
  }
}
