/*
 * Supplies the PlayerScope ExoPlayerWrapper binding. get() obtains an ExoPlayerCreator and a
 * SchedulersApplier from their providers and passes both to ExoplayerModule's provider method. The
 * wrapper type is in turn an input to the ControlsCreator and InfoCreator factories in this
 * package, which makes this binding an early step in building the player's objects.
 */
package com.valbelio.itvplayer.exoplayer;

import com.valbelio.itvplayer.exoplayer.builder.ExoPlayerCreator;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideExoPlayerWrapper$exoplayer_releaseFactory implements Factory<ExoPlayerWrapper> {
  public final ExoplayerModule module;

  public final Provider<ExoPlayerCreator> exoPlayerCreatorProvider;

  /**
   * SchedulersApplier comes from the infrastructure threading package and is passed to the module
   * unchanged.
   */
  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public ExoplayerModule_ProvideExoPlayerWrapper$exoplayer_releaseFactory(ExoplayerModule module,
      Provider<ExoPlayerCreator> exoPlayerCreatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.exoPlayerCreatorProvider = exoPlayerCreatorProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public ExoPlayerWrapper get() {
    // Each call resolves both providers anew and builds through the module, with no caching in
    // this class.
    return provideExoPlayerWrapper$exoplayer_release(module, exoPlayerCreatorProvider.get(), schedulersApplierProvider.get());
  }

  public static ExoplayerModule_ProvideExoPlayerWrapper$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<ExoPlayerCreator> exoPlayerCreatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new ExoplayerModule_ProvideExoPlayerWrapper$exoplayer_releaseFactory(module, exoPlayerCreatorProvider, schedulersApplierProvider);
  }

  public static ExoPlayerWrapper provideExoPlayerWrapper$exoplayer_release(
      ExoplayerModule instance, ExoPlayerCreator exoPlayerCreator,
      SchedulersApplier schedulersApplier) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayerWrapper$exoplayer_release(exoPlayerCreator, schedulersApplier));
  }
}
