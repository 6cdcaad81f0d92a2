/*
 * Supplies the PlayerScope InfoCreator binding. get() resolves an ExoPlayerWrapper and a
 * PositionCalculator and passes them to ExoplayerModule's provider method. Its result feeds the
 * ControlsCreator factory in this package, which also takes an ExoPlayerWrapper directly.
 */
package com.valbelio.itvplayer.exoplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideInfoCreator$exoplayer_releaseFactory implements Factory<InfoCreator> {
  public final ExoplayerModule module;

  public final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;

  /**
   * PositionCalculator is looked up through the graph on each get(); this class does not keep a
   * calculator instance.
   */
  public final Provider<PositionCalculator> positionCalculatorProvider;

  public ExoplayerModule_ProvideInfoCreator$exoplayer_releaseFactory(ExoplayerModule module,
      Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<PositionCalculator> positionCalculatorProvider) {
    this.module = module;
    this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    this.positionCalculatorProvider = positionCalculatorProvider;
  }

  @Override
  public InfoCreator get() {
    // The wrapper is resolved first, then the calculator, in the order the module method expects
    // its parameters.
    return provideInfoCreator$exoplayer_release(module, exoPlayerWrapperProvider.get(), positionCalculatorProvider.get());
  }

  public static ExoplayerModule_ProvideInfoCreator$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
      Provider<PositionCalculator> positionCalculatorProvider) {
    return new ExoplayerModule_ProvideInfoCreator$exoplayer_releaseFactory(module, exoPlayerWrapperProvider, positionCalculatorProvider);
  }

  public static InfoCreator provideInfoCreator$exoplayer_release(ExoplayerModule instance,
      ExoPlayerWrapper exoPlayerWrapper, PositionCalculator positionCalculator) {
    // A null InfoCreator from the module raises NullPointerException here instead of reaching
    // later consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoCreator$exoplayer_release(exoPlayerWrapper, positionCalculator));
  }
}
