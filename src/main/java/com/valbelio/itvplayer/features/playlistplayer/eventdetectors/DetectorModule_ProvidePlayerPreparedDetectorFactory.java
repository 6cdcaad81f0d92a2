/*
 * Turns the module's prepared-detector provider into a Dagger Factory. create captures the module,
 * and every get() returns a new PlayerPreparedEventDetector obtained through the static helper.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectorModule_ProvidePlayerPreparedDetectorFactory implements Factory<PlayerPreparedEventDetector> {
  public final DetectorModule module;

  /**
   * The module reference is fixed for the factory's lifetime. All detectors it returns come from
   * this one module object.
   */
  public DetectorModule_ProvidePlayerPreparedDetectorFactory(DetectorModule module) {
    this.module = module;
  }

  @Override
  public PlayerPreparedEventDetector get() {
    return providePlayerPreparedDetector(module);
  }

  public static DetectorModule_ProvidePlayerPreparedDetectorFactory create(DetectorModule module) {
    return new DetectorModule_ProvidePlayerPreparedDetectorFactory(module);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw, so callers of get() never
   * receive null.
   */
  public static PlayerPreparedEventDetector providePlayerPreparedDetector(DetectorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerPreparedDetector());
  }
}
