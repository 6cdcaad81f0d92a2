/*
 * Supplies the TrackSelector through DownloadsModule, passing it a Context resolved on each get().
 * The binding carries Singleton scope metadata, but the factory itself keeps no instance: every
 * get() calls the module method again, so any single-instance behaviour has to come from whatever
 * holds and wraps this factory.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import android.content.Context;

import com.valbelio.itvplayer.exoplayer.trackselection.TrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadsModule_ProvideTrackSelector$exoplayer_releaseFactory implements Factory<TrackSelector> {
  public final DownloadsModule module;

  public final Provider<Context> contextProvider;

  public DownloadsModule_ProvideTrackSelector$exoplayer_releaseFactory(DownloadsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackSelector get() {
    return provideTrackSelector$exoplayer_release(module, contextProvider.get());
  }

  public static DownloadsModule_ProvideTrackSelector$exoplayer_releaseFactory create(
      DownloadsModule module, Provider<Context> contextProvider) {
    return new DownloadsModule_ProvideTrackSelector$exoplayer_releaseFactory(module, contextProvider);
  }

  public static TrackSelector provideTrackSelector$exoplayer_release(DownloadsModule instance,
      Context context) {
    // A null returned by the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackSelector$exoplayer_release(context));
  }
}
