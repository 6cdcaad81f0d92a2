/*
 * Produces the PlaylistServiceApiFactory from an OkHttpClient via
 * PlaylistModule.providePlaylistServiceApiFactory. Its output is the input that
 * PlaylistModule_ProvidePlaylistApiFactory turns into a PlaylistApi.
 */
package com.valbelio.itvplayer.app.di.services.playlist;

import com.valbelio.itvplayer.services.playlist.PlaylistServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class PlaylistModule_ProvidePlaylistServiceApiFactoryFactory implements Factory<PlaylistServiceApiFactory> {
  public final PlaylistModule module;

  /**
   * The MyList counterpart takes an OkHttpClientProvider, but this one takes the OkHttpClient type
   * directly.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public PlaylistModule_ProvidePlaylistServiceApiFactoryFactory(PlaylistModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PlaylistServiceApiFactory get() {
    // A client is fetched from the provider on each get, and nothing is held between calls.
    return providePlaylistServiceApiFactory(module, okHttpClientProvider.get());
  }

  public static PlaylistModule_ProvidePlaylistServiceApiFactoryFactory create(
      PlaylistModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PlaylistModule_ProvidePlaylistServiceApiFactoryFactory(module, okHttpClientProvider);
  }

  public static PlaylistServiceApiFactory providePlaylistServiceApiFactory(
      PlaylistModule instance, OkHttpClient okHttpClient) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistServiceApiFactory(okHttpClient));
  }
}
