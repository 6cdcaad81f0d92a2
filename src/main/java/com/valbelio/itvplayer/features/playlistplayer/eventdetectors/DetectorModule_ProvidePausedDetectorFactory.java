/*
 * Wraps the module's paused-detector provider as a Dagger Factory. Each get() asks the stored
 * module for a new PausedEventDetector and checks the result for null.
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
public final class DetectorModule_ProvidePausedDetectorFactory implements Factory<PausedEventDetector> {
  public final DetectorModule module;

  public DetectorModule_ProvidePausedDetectorFactory(DetectorModule module) {
    this.module = module;
  }

  @Override
  public PausedEventDetector get() {
    return providePausedDetector(module);
  }

  public static DetectorModule_ProvidePausedDetectorFactory create(DetectorModule module) {
    return new DetectorModule_ProvidePausedDetectorFactory(module);
  }

  /**
   * The method name here matches the module's providePausedDetector, not the PausedEventDetector
   * type name. A renamed module method therefore has to be renamed here as well.
   */
  public static PausedEventDetector providePausedDetector(DetectorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePausedDetector());
  }
}
