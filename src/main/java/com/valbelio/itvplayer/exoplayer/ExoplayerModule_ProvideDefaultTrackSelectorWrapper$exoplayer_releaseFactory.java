/*
 * Supplies the PlayerScope DefaultTrackSelectorWrapper binding. get() resolves the Android Context
 * from its provider and passes it to ExoplayerModule's provider method, failing on a null result.
 * The factory holds no instance, so one wrapper per player relies on the component's scoping.
 */
package com.valbelio.itvplayer.exoplayer;

import android.content.Context;

import com.valbelio.itvplayer.exoplayer.trackselection.DefaultTrackSelectorWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideDefaultTrackSelectorWrapper$exoplayer_releaseFactory implements Factory<DefaultTrackSelectorWrapper> {
  public final ExoplayerModule module;

  /**
   * The factory stores only the provider, not a Context, and reads it afresh on each get().
   */
  public final Provider<Context> contextProvider;

  public ExoplayerModule_ProvideDefaultTrackSelectorWrapper$exoplayer_releaseFactory(
      ExoplayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTrackSelectorWrapper get() {
    return provideDefaultTrackSelectorWrapper$exoplayer_release(module, contextProvider.get());
  }

  public static ExoplayerModule_ProvideDefaultTrackSelectorWrapper$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<Context> contextProvider) {
    return new ExoplayerModule_ProvideDefaultTrackSelectorWrapper$exoplayer_releaseFactory(module, contextProvider);
  }

  public static DefaultTrackSelectorWrapper provideDefaultTrackSelectorWrapper$exoplayer_release(
      ExoplayerModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultTrackSelectorWrapper$exoplayer_release(context));
  }
}
