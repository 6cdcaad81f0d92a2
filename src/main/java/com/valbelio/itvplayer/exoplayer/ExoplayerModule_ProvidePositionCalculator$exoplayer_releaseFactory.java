/*
 * Supplies a PositionCalculator for the player scope. The static helper builds a new
 * PositionCalculatorImpl directly rather than calling into ExoplayerModule. get() goes through
 * that helper, so each call returns a distinct object.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoplayerModule_ProvidePositionCalculator$exoplayer_releaseFactory implements Factory<PositionCalculator> {
  public final ExoplayerModule module;

  public ExoplayerModule_ProvidePositionCalculator$exoplayer_releaseFactory(ExoplayerModule module) {
    this.module = module;
  }

  @Override
  public PositionCalculator get() {
    return providePositionCalculator$exoplayer_release(module);
  }

  // Needs no providers because the calculator built here takes no injected dependencies.
  public static ExoplayerModule_ProvidePositionCalculator$exoplayer_releaseFactory create(
      ExoplayerModule module) {
    return new ExoplayerModule_ProvidePositionCalculator$exoplayer_releaseFactory(module);
  }

  public static PositionCalculator providePositionCalculator$exoplayer_release(
      ExoplayerModule instance) {
    // A constructor never returns null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(new PositionCalculatorImpl());
  }
}
