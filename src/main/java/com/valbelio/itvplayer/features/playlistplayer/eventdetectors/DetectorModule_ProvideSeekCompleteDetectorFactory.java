/*
 * Exposes the module's seek-complete provider through Dagger's Factory interface. Each get()
 * delegates to the module and returns a new, null-checked SeekCompleteEventDetector.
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
public final class DetectorModule_ProvideSeekCompleteDetectorFactory implements Factory<SeekCompleteEventDetector> {
  public final DetectorModule module;

  public DetectorModule_ProvideSeekCompleteDetectorFactory(DetectorModule module) {
    this.module = module;
  }

  @Override
  public SeekCompleteEventDetector get() {
    return provideSeekCompleteDetector(module);
  }

  public static DetectorModule_ProvideSeekCompleteDetectorFactory create(DetectorModule module) {
    return new DetectorModule_ProvideSeekCompleteDetectorFactory(module);
  }

  /**
   * Usable without a factory instance. The null check enforces that the non-nullable binding
   * really yields an object.
   */
  public static SeekCompleteEventDetector provideSeekCompleteDetector(DetectorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeekCompleteDetector());
  }
}
