/*
 * Supplies ExoPlayer's DrmSessionEventListener.EventDispatcher, which forwards DRM session events
 * to the listeners registered on it. Each get() constructs a new, empty dispatcher, and the empty
 * @ScopeMetadata records no scope for it.
 */
package com.valbelio.itvplayer.exoplayer;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoplayerSharedModule_EventDispatcher$exoplayer_releaseFactory implements Factory<DrmSessionEventListener.EventDispatcher> {
  public final ExoplayerSharedModule module;

  public ExoplayerSharedModule_EventDispatcher$exoplayer_releaseFactory(
      ExoplayerSharedModule module) {
    this.module = module;
  }

  @Override
  public DrmSessionEventListener.EventDispatcher get() {
    return eventDispatcher$exoplayer_release(module);
  }

  public static ExoplayerSharedModule_EventDispatcher$exoplayer_releaseFactory create(
      ExoplayerSharedModule module) {
    return new ExoplayerSharedModule_EventDispatcher$exoplayer_releaseFactory(module);
  }

  public static DrmSessionEventListener.EventDispatcher eventDispatcher$exoplayer_release(ExoplayerSharedModule instance) {
    // A fresh dispatcher starts with no listeners attached, so listeners added to one instance are
    // not seen through another.
    return Preconditions.checkNotNullFromProvides(new DrmSessionEventListener.EventDispatcher());
  }
}
