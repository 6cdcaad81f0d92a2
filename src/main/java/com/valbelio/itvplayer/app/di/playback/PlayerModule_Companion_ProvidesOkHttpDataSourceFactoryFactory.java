/*
 * Builds a media3 OkHttpDataSource.Factory for Dagger from an Android Context and an
 * OkHttpClientProvider, delegating to the PlayerModule companion object, which needs no module
 * instance.
 */
package com.valbelio.itvplayer.app.di.playback;

import android.content.Context;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import com.valbelio.itvplayer.networking.OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlayerModule_Companion_ProvidesOkHttpDataSourceFactoryFactory implements Factory<OkHttpDataSource.Factory> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies an OkHttpClientProvider rather than an OkHttpClient; the value is passed unchanged to
   * the companion method.
   */
  public final Provider<OkHttpClientProvider> okHttpClientProvider;

  public PlayerModule_Companion_ProvidesOkHttpDataSourceFactoryFactory(
      Provider<Context> contextProvider, Provider<OkHttpClientProvider> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpDataSource.Factory get() {
    // The Context is resolved before the client provider, and both are fetched again on every
    // get(); this class keeps no result between calls.
    return providesOkHttpDataSourceFactory(contextProvider.get(), okHttpClientProvider.get());
  }

  public static PlayerModule_Companion_ProvidesOkHttpDataSourceFactoryFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClientProvider> okHttpClientProvider) {
    return new PlayerModule_Companion_ProvidesOkHttpDataSourceFactoryFactory(contextProvider, okHttpClientProvider);
  }

  public static OkHttpDataSource.Factory providesOkHttpDataSourceFactory(Context context,
      OkHttpClientProvider okHttpClientProvider) {
    // Throws Dagger's NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(PlayerModule.Companion.providesOkHttpDataSourceFactory(context, okHttpClientProvider));
  }
}
