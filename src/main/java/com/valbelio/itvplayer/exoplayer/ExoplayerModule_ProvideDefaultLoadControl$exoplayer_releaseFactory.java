/*
 * Supplies a DefaultLoadControl binding that has no dependencies and no scope in its metadata, so
 * every get() yields a new load control.
 */
package com.valbelio.itvplayer.exoplayer;

import com.google.android.exoplayer2.DefaultLoadControl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideDefaultLoadControl$exoplayer_releaseFactory implements Factory<DefaultLoadControl> {
  public final ExoplayerModule module;

  public ExoplayerModule_ProvideDefaultLoadControl$exoplayer_releaseFactory(
      ExoplayerModule module) {
    this.module = module;
  }

  @Override
  public DefaultLoadControl get() {
    return provideDefaultLoadControl$exoplayer_release(module);
  }

  public static ExoplayerModule_ProvideDefaultLoadControl$exoplayer_releaseFactory create(
      ExoplayerModule module) {
    return new ExoplayerModule_ProvideDefaultLoadControl$exoplayer_releaseFactory(module);
  }

  public static DefaultLoadControl provideDefaultLoadControl$exoplayer_release(
      ExoplayerModule instance) {
    // Builds a new DefaultLoadControl with ExoPlayer's default settings here, without calling the
    // module, so each get() returns a separate instance; the non-null check cannot fail for a
    // freshly constructed object.
    return Preconditions.checkNotNullFromProvides(new DefaultLoadControl());
  }
}
