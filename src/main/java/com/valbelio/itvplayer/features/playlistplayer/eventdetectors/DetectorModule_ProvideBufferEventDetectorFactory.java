/*
 * Adapts the module's buffer provider to Dagger's Factory interface. create wraps a module, and
 * each get() forwards through the static helper to build a new BufferEventDetector.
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
public final class DetectorModule_ProvideBufferEventDetectorFactory implements Factory<BufferEventDetector> {
  public final DetectorModule module;

  public DetectorModule_ProvideBufferEventDetectorFactory(DetectorModule module) {
    this.module = module;
  }

  @Override
  public BufferEventDetector get() {
    return provideBufferEventDetector(module);
  }

  public static DetectorModule_ProvideBufferEventDetectorFactory create(DetectorModule module) {
    return new DetectorModule_ProvideBufferEventDetectorFactory(module);
  }

  /**
   * Static, so code that already holds the module can build a detector without a factory object.
   * checkNotNullFromProvides throws if the module method returns null, because the binding is not
   * declared nullable.
   */
  public static BufferEventDetector provideBufferEventDetector(DetectorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBufferEventDetector());
  }
}
