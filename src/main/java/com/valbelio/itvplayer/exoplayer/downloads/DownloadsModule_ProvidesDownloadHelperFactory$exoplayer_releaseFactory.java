/*
 * Produces a DownloadHelperFactory by resolving a DataSourceFactoryCreator, a RenderersFactory and
 * a Context from their providers and passing them to DownloadsModule. get() resolves the inputs
 * when it is called and hands them to the static method. The static method can also be called
 * directly with ready values, and it rejects a null result from the module.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import android.content.Context;

import androidx.media3.exoplayer.RenderersFactory;

import com.valbelio.itvplayer.exoplayer.builder.DataSourceFactoryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesDownloadHelperFactory$exoplayer_releaseFactory implements Factory<DownloadHelperFactory> {
  public final DownloadsModule module;

  public final Provider<DataSourceFactoryCreator> dataSourceFactoryCreatorProvider;

  public final Provider<RenderersFactory> renderersFactoryProvider;

  public final Provider<Context> contextProvider;

  public DownloadsModule_ProvidesDownloadHelperFactory$exoplayer_releaseFactory(
      DownloadsModule module,
      Provider<DataSourceFactoryCreator> dataSourceFactoryCreatorProvider,
      Provider<RenderersFactory> renderersFactoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dataSourceFactoryCreatorProvider = dataSourceFactoryCreatorProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadHelperFactory get() {
    // Every call resolves all three providers again and calls the module again, because this class
    // keeps no result of its own. Java evaluates arguments left to right, so the data source
    // creator is resolved first, then the renderers factory, then the Context.
    return providesDownloadHelperFactory$exoplayer_release(module, dataSourceFactoryCreatorProvider.get(), renderersFactoryProvider.get(), contextProvider.get());
  }

  public static DownloadsModule_ProvidesDownloadHelperFactory$exoplayer_releaseFactory create(
      DownloadsModule module,
      Provider<DataSourceFactoryCreator> dataSourceFactoryCreatorProvider,
      Provider<RenderersFactory> renderersFactoryProvider, Provider<Context> contextProvider) {
    return new DownloadsModule_ProvidesDownloadHelperFactory$exoplayer_releaseFactory(module, dataSourceFactoryCreatorProvider, renderersFactoryProvider, contextProvider);
  }

  public static DownloadHelperFactory providesDownloadHelperFactory$exoplayer_release(
      DownloadsModule instance, DataSourceFactoryCreator dataSourceFactoryCreator,
      RenderersFactory renderersFactory, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadHelperFactory$exoplayer_release(dataSourceFactoryCreator, renderersFactory, context));
  }
}
