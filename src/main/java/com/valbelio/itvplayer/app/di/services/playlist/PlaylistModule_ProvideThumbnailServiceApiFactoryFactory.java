/*
 * Supplies a ThumbnailServiceApiFactory by delegating to PlaylistModule. The constructor, or
 * create, stores the module and two providers. Each get() asks both providers for current values
 * and passes them to the static provideThumbnailServiceApiFactory, which calls the module and
 * rejects a null result. Nothing is cached here, so every get() runs the module method again.
 */
package com.valbelio.itvplayer.app.di.services.playlist;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.playlist.ThumbnailServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class PlaylistModule_ProvideThumbnailServiceApiFactoryFactory implements Factory<ThumbnailServiceApiFactory> {
  public final PlaylistModule module;

  /**
   * Yields a ready OkHttpClient rather than an OkHttpClientProvider, unlike the other API factory
   * bindings in these modules.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public PlaylistModule_ProvideThumbnailServiceApiFactoryFactory(PlaylistModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the client provider is queried before the
   * properties provider on every call.
   */
  @Override
  public ThumbnailServiceApiFactory get() {
    return provideThumbnailServiceApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static PlaylistModule_ProvideThumbnailServiceApiFactoryFactory create(PlaylistModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new PlaylistModule_ProvideThumbnailServiceApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  /**
   * Static so it can be called without a factory instance; checkNotNullFromProvides throws a
   * NullPointerException when the module returns null, so callers never receive null.
   */
  public static ThumbnailServiceApiFactory provideThumbnailServiceApiFactory(PlaylistModule instance,
      OkHttpClient okHttpClient, ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideThumbnailServiceApiFactory(okHttpClient, applicationProperties));
  }
}
