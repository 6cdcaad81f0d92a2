/*
 * Supplies the PlayerScope LiveWindowChecker binding, which takes no dependencies.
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
public final class ExoplayerModule_ProvideLiveWindowManager$exoplayer_releaseFactory implements Factory<LiveWindowChecker> {
  public final ExoplayerModule module;

  public ExoplayerModule_ProvideLiveWindowManager$exoplayer_releaseFactory(ExoplayerModule module) {
    this.module = module;
  }

  @Override
  public LiveWindowChecker get() {
    // Delegates to the static method that direct callers share.
    return provideLiveWindowManager$exoplayer_release(module);
  }

  public static ExoplayerModule_ProvideLiveWindowManager$exoplayer_releaseFactory create(
      ExoplayerModule module) {
    return new ExoplayerModule_ProvideLiveWindowManager$exoplayer_releaseFactory(module);
  }

  public static LiveWindowChecker provideLiveWindowManager$exoplayer_release(
      ExoplayerModule instance) {
    // Builds LiveWindowCheckerImpl directly without calling the module, so the concrete checker is
    // fixed here; each get() creates a new one, and the null check cannot fail on a constructor
    // result.
    return Preconditions.checkNotNullFromProvides(new LiveWindowCheckerImpl());
  }
}
