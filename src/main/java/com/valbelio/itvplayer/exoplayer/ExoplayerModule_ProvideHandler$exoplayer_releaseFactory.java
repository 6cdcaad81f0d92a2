/*
 * Supplies the PlayerScope android.os.Handler binding by delegating to ExoplayerModule, with no
 * dependencies from the graph.
 */
package com.valbelio.itvplayer.exoplayer;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideHandler$exoplayer_releaseFactory implements Factory<Handler> {
  public final ExoplayerModule module;

  public ExoplayerModule_ProvideHandler$exoplayer_releaseFactory(ExoplayerModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each call reaches the module again, so this class never reuses a Handler.
    return provideHandler$exoplayer_release(module);
  }

  public static ExoplayerModule_ProvideHandler$exoplayer_releaseFactory create(
      ExoplayerModule module) {
    return new ExoplayerModule_ProvideHandler$exoplayer_releaseFactory(module);
  }

  public static Handler provideHandler$exoplayer_release(ExoplayerModule instance) {
    // The module decides which Looper the Handler uses; this method only forwards the result and
    // throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler$exoplayer_release());
  }
}
