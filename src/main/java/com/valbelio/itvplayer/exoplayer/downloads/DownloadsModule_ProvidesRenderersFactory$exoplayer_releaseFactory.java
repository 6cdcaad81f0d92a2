/*
 * Produces the media3 RenderersFactory by resolving a Context and passing it to DownloadsModule,
 * with a null check on the result. The DownloadHelperFactory factory takes a RenderersFactory as
 * one of its inputs.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import android.content.Context;

import androidx.media3.exoplayer.RenderersFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesRenderersFactory$exoplayer_releaseFactory implements Factory<RenderersFactory> {
  public final DownloadsModule module;

  public final Provider<Context> contextProvider;

  public DownloadsModule_ProvidesRenderersFactory$exoplayer_releaseFactory(DownloadsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RenderersFactory get() {
    // No renderers factory is cached here, so each call resolves the Context and calls the module
    // again.
    return providesRenderersFactory$exoplayer_release(module, contextProvider.get());
  }

  public static DownloadsModule_ProvidesRenderersFactory$exoplayer_releaseFactory create(
      DownloadsModule module, Provider<Context> contextProvider) {
    return new DownloadsModule_ProvidesRenderersFactory$exoplayer_releaseFactory(module, contextProvider);
  }

  public static RenderersFactory providesRenderersFactory$exoplayer_release(DownloadsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRenderersFactory$exoplayer_release(context));
  }
}
