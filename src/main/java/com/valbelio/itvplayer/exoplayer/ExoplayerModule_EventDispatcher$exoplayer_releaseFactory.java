/*
 * Exposes the DRM session event dispatcher from ExoplayerModule as a Factory. get() calls the
 * module's eventDispatcher$exoplayer_release method and rejects a null result.
 */
package com.valbelio.itvplayer.exoplayer;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoplayerModule_EventDispatcher$exoplayer_releaseFactory implements Factory<DrmSessionEventListener.EventDispatcher> {
  public final ExoplayerModule module;

  public ExoplayerModule_EventDispatcher$exoplayer_releaseFactory(ExoplayerModule module) {
    this.module = module;
  }

  @Override
  public DrmSessionEventListener.EventDispatcher get() {
    return eventDispatcher$exoplayer_release(module);
  }

  public static ExoplayerModule_EventDispatcher$exoplayer_releaseFactory create(
      ExoplayerModule module) {
    return new ExoplayerModule_EventDispatcher$exoplayer_releaseFactory(module);
  }

  public static DrmSessionEventListener.EventDispatcher eventDispatcher$exoplayer_release(
      ExoplayerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.eventDispatcher$exoplayer_release());
  }
}
