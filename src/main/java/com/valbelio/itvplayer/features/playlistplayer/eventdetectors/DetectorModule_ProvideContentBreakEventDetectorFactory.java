/*
 * Adapts the module's content-break provider to Dagger's Factory contract. create wraps a module,
 * and each get() delegates through the static helper to build a new ContentBreakEventDetector.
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
public final class DetectorModule_ProvideContentBreakEventDetectorFactory implements Factory<ContentBreakEventDetector> {
  /**
   * Kept only so get() can forward to it. The factory stores no detector, so nothing is cached
   * between calls.
   */
  public final DetectorModule module;

  public DetectorModule_ProvideContentBreakEventDetectorFactory(DetectorModule module) {
    this.module = module;
  }

  @Override
  public ContentBreakEventDetector get() {
    return provideContentBreakEventDetector(module);
  }

  public static DetectorModule_ProvideContentBreakEventDetectorFactory create(DetectorModule module) {
    return new DetectorModule_ProvideContentBreakEventDetectorFactory(module);
  }

  /**
   * Calls the module method, then rejects a null result with an exception rather than letting a
   * null detector enter the graph.
   */
  public static ContentBreakEventDetector provideContentBreakEventDetector(DetectorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentBreakEventDetector());
  }
}
