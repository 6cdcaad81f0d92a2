/*
 * Supplies a PlaylistRepository through PrsModule.providePrsService. It uses the same three kinds
 * of input as the PrsRepository factory: a PrsApi, a PrsTokenGenerator and a
 * PlaylistRequestPayloadFactory. get() fetches each one from its provider, left to right. The
 * static providePrsService passes them with the module to the module method and rejects a null
 * return. The class keeps nothing between calls.
 */
package com.valbelio.itvplayer.app.di.services.prs;

import com.valbelio.itvplayer.services.playlistservice.PlaylistRepository;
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
public final class PrsModule_ProvidePrsServiceFactory implements Factory<PlaylistRepository> {
  public final PrsModule module;

  public final Provider<PrsApi> prsApiProvider;

  // Named tokenGeneratorProvider here, where the PrsRepository factory names the same kind of
  // provider prsTokenGeneratorProvider; the type is identical.
  public final Provider<PrsTokenGenerator> tokenGeneratorProvider;

  public final Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider;

  public PrsModule_ProvidePrsServiceFactory(PrsModule module, Provider<PrsApi> prsApiProvider,
      Provider<PrsTokenGenerator> tokenGeneratorProvider,
      Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider) {
    this.module = module;
    this.prsApiProvider = prsApiProvider;
    this.tokenGeneratorProvider = tokenGeneratorProvider;
    this.playlistRequestPayloadFactoryProvider = playlistRequestPayloadFactoryProvider;
  }

  @Override
  public PlaylistRepository get() {
    // The value returned is typed as PlaylistRepository, even though the module method is named
    // providePrsService.
    return providePrsService(module, prsApiProvider.get(), tokenGeneratorProvider.get(), playlistRequestPayloadFactoryProvider.get());
  }

  public static PrsModule_ProvidePrsServiceFactory create(PrsModule module,
      Provider<PrsApi> prsApiProvider, Provider<PrsTokenGenerator> tokenGeneratorProvider,
      Provider<PlaylistRequestPayloadFactory> playlistRequestPayloadFactoryProvider) {
    return new PrsModule_ProvidePrsServiceFactory(module, prsApiProvider, tokenGeneratorProvider, playlistRequestPayloadFactoryProvider);
  }

  public static PlaylistRepository providePrsService(PrsModule instance, PrsApi prsApi,
      PrsTokenGenerator tokenGenerator, PlaylistRequestPayloadFactory playlistRequestPayloadFactory) {
    // Throws a NullPointerException if providePrsService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrsService(prsApi, tokenGenerator, playlistRequestPayloadFactory));
  }
}
