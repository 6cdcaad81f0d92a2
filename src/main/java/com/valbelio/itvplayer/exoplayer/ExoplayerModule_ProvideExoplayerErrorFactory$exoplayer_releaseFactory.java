/*
 * Supplies the PlayerScope ExoplayerErrorFactory binding, which needs no dependencies.
 */
package com.valbelio.itvplayer.exoplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideExoplayerErrorFactory$exoplayer_releaseFactory implements Factory<ExoplayerErrorFactory> {
  public final ExoplayerModule module;

  public ExoplayerModule_ProvideExoplayerErrorFactory$exoplayer_releaseFactory(
      ExoplayerModule module) {
    this.module = module;
  }

  @Override
  public ExoplayerErrorFactory get() {
    // Routes through the static method so that get() and direct callers share one construction
    // path.
    return provideExoplayerErrorFactory$exoplayer_release(module);
  }

  public static ExoplayerModule_ProvideExoplayerErrorFactory$exoplayer_releaseFactory create(
      ExoplayerModule module) {
    return new ExoplayerModule_ProvideExoplayerErrorFactory$exoplayer_releaseFactory(module);
  }

  public static ExoplayerErrorFactory provideExoplayerErrorFactory$exoplayer_release(
      ExoplayerModule instance) {
    // Constructs ExoplayerErrorFactory directly rather than invoking a method on the module, so
    // each call produces a new object and any scoping comes from the component; the null check
    // cannot fail on a fresh constructor result.
    return Preconditions.checkNotNullFromProvides(new ExoplayerErrorFactory());
  }
}
