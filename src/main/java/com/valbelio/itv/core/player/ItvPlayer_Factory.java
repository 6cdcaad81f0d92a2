/*
 * Builds an ItvPlayer from sixteen collaborators, each held behind a Dagger Provider. The
 * constructor, or the static create, only stores the providers. Each get() asks every provider for
 * one value and hands the values, in a fixed order, to newInstance, which calls the ItvPlayer
 * constructor. The providers are the only state, so one factory can serve any number of get()
 * calls.
 */
package com.valbelio.itv.core.player;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import com.valbelio.itv.core.player.audiodescribed.AudioDescriptionTrackCoordinator;
import com.valbelio.itv.core.player.cache.OnlinePlaybackCache;
import com.valbelio.itv.core.player.coordinator.PlaylistCoordinator;
import com.valbelio.itv.core.player.mediasession.MediaSessionNotificationFactory;
import com.valbelio.itv.core.player.playback.BufferingCoordinator;
import com.valbelio.itv.core.player.playback.PlaybackCoordinator;
import com.valbelio.itv.core.player.playback.RebufferingCoordinator;
import com.valbelio.itv.core.player.subtitles.SubtitlesCoordinator;
import com.valbelio.itv.core.player.tracking.player.PlayerTracker;
import com.valbelio.itv.core.player.tracking.vast.VastTracker;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider of ItvPlayer is needed.
 * It keeps no built player, so each get() yields a new ItvPlayer, even when some of the objects
 * passed into it are shared.
 */
public final class ItvPlayer_Factory implements Factory<ItvPlayer> {
  /**
   * Every provider field is final, set once in the constructor and first read in get(). A provider
   * that would throw, or a null one, therefore causes no error until get() runs.
   */
  public final Provider<PlaylistCoordinator> playlistCoordinatorProvider;

  public final Provider<SubtitlesCoordinator> subtitlesCoordinatorProvider;

  public final Provider<PlaybackCoordinator> playbackCoordinatorProvider;

  public final Provider<BufferingCoordinator> bufferingCoordinatorProvider;

  public final Provider<RebufferingCoordinator> rebufferingCoordinatorProvider;

  public final Provider<AudioDescriptionTrackCoordinator> audioDescriptionTrackCoordinatorProvider;

  public final Provider<PlayerTracker> playerTrackerProvider;

  public final Provider<VastTracker> vastTrackerProvider;

  public final Provider<SimpleCache> simpleCacheProvider;

  public final Provider<OnlinePlaybackCache> onlinePlaybackCacheProvider;

  /**
   * This field and the OkHttp one below have related types, because an OkHttpDataSource.Factory is
   * itself an HttpDataSource.Factory. They remain two separate slots and reach ItvPlayer as two
   * separate arguments.
   */
  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<OkHttpDataSource.Factory> okHttpDataSourceFactoryProvider;

  public final Provider<MediaSessionNotificationFactory> mediaSessionNotificationFactoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  /**
   * Whatever dispatcher this provider returns goes straight to ItvPlayer; the factory itself
   * neither chooses nor switches dispatchers.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ItvPlayer_Factory(Provider<PlaylistCoordinator> playlistCoordinatorProvider,
      Provider<SubtitlesCoordinator> subtitlesCoordinatorProvider,
      Provider<PlaybackCoordinator> playbackCoordinatorProvider,
      Provider<BufferingCoordinator> bufferingCoordinatorProvider,
      Provider<RebufferingCoordinator> rebufferingCoordinatorProvider,
      Provider<AudioDescriptionTrackCoordinator> audioDescriptionTrackCoordinatorProvider,
      Provider<PlayerTracker> playerTrackerProvider, Provider<VastTracker> vastTrackerProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<OnlinePlaybackCache> onlinePlaybackCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<OkHttpDataSource.Factory> okHttpDataSourceFactoryProvider,
      Provider<MediaSessionNotificationFactory> mediaSessionNotificationFactoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // These lines copy references only. No provider is invoked here, so building the factory has
    // no effect on the rest of the graph.
    this.playlistCoordinatorProvider = playlistCoordinatorProvider;
    this.subtitlesCoordinatorProvider = subtitlesCoordinatorProvider;
    this.playbackCoordinatorProvider = playbackCoordinatorProvider;
    this.bufferingCoordinatorProvider = bufferingCoordinatorProvider;
    this.rebufferingCoordinatorProvider = rebufferingCoordinatorProvider;
    this.audioDescriptionTrackCoordinatorProvider = audioDescriptionTrackCoordinatorProvider;
    this.playerTrackerProvider = playerTrackerProvider;
    this.vastTrackerProvider = vastTrackerProvider;
    this.simpleCacheProvider = simpleCacheProvider;
    this.onlinePlaybackCacheProvider = onlinePlaybackCacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.okHttpDataSourceFactoryProvider = okHttpDataSourceFactoryProvider;
    this.mediaSessionNotificationFactoryProvider = mediaSessionNotificationFactoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ItvPlayer get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from the playlist coordinator to the dispatcher. If, say, the seventh provider throws, the
    // first six have already been called and no ItvPlayer is made. Every get() repeats all sixteen
    // lookups. Whether a provider hands back a fresh or a shared object depends on how it was
    // bound, not on this class.
    return newInstance(playlistCoordinatorProvider.get(), subtitlesCoordinatorProvider.get(), playbackCoordinatorProvider.get(), bufferingCoordinatorProvider.get(), rebufferingCoordinatorProvider.get(), audioDescriptionTrackCoordinatorProvider.get(), playerTrackerProvider.get(), vastTrackerProvider.get(), simpleCacheProvider.get(), onlinePlaybackCacheProvider.get(), httpDataSourceFactoryProvider.get(), okHttpDataSourceFactoryProvider.get(), mediaSessionNotificationFactoryProvider.get(), persistentStorageReaderProvider.get(), appConfigFlagReaderProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen providers in the same order. It
   * wraps them in a new factory and calls none of them.
   */
  public static ItvPlayer_Factory create(
      Provider<PlaylistCoordinator> playlistCoordinatorProvider,
      Provider<SubtitlesCoordinator> subtitlesCoordinatorProvider,
      Provider<PlaybackCoordinator> playbackCoordinatorProvider,
      Provider<BufferingCoordinator> bufferingCoordinatorProvider,
      Provider<RebufferingCoordinator> rebufferingCoordinatorProvider,
      Provider<AudioDescriptionTrackCoordinator> audioDescriptionTrackCoordinatorProvider,
      Provider<PlayerTracker> playerTrackerProvider, Provider<VastTracker> vastTrackerProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<OnlinePlaybackCache> onlinePlaybackCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<OkHttpDataSource.Factory> okHttpDataSourceFactoryProvider,
      Provider<MediaSessionNotificationFactory> mediaSessionNotificationFactoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ItvPlayer_Factory(playlistCoordinatorProvider, subtitlesCoordinatorProvider, playbackCoordinatorProvider, bufferingCoordinatorProvider, rebufferingCoordinatorProvider, audioDescriptionTrackCoordinatorProvider, playerTrackerProvider, vastTrackerProvider, simpleCacheProvider, onlinePlaybackCacheProvider, httpDataSourceFactoryProvider, okHttpDataSourceFactoryProvider, mediaSessionNotificationFactoryProvider, persistentStorageReaderProvider, appConfigFlagReaderProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds an ItvPlayer from ready objects and skips the providers, for callers that already hold
   * every dependency. get() also goes through here, so both paths share this one constructor call.
   */
  public static ItvPlayer newInstance(PlaylistCoordinator playlistCoordinator,
      SubtitlesCoordinator subtitlesCoordinator, PlaybackCoordinator playbackCoordinator,
      BufferingCoordinator bufferingCoordinator, RebufferingCoordinator rebufferingCoordinator,
      AudioDescriptionTrackCoordinator audioDescriptionTrackCoordinator, PlayerTracker playerTracker,
      VastTracker vastTracker, SimpleCache simpleCache, OnlinePlaybackCache onlinePlaybackCache,
      HttpDataSource.Factory httpDataSourceFactory, OkHttpDataSource.Factory okHttpDataSourceFactory,
      MediaSessionNotificationFactory mediaSessionNotificationFactory,
      PersistentStorageReader persistentStorageReader, AppConfigFlagReader appConfigFlagReader,
      CoroutineDispatcher coroutineDispatcher) {
    // Arguments are positional and must follow the ItvPlayer constructor's order. Because
    // OkHttpDataSource.Factory is a subtype of HttpDataSource.Factory, an OkHttp factory placed in
    // the httpDataSourceFactory slot would still compile. The order of those two must therefore be
    // kept by hand.
    return new ItvPlayer(playlistCoordinator, subtitlesCoordinator, playbackCoordinator, bufferingCoordinator, rebufferingCoordinator, audioDescriptionTrackCoordinator, playerTracker, vastTracker, simpleCache, onlinePlaybackCache, httpDataSourceFactory, okHttpDataSourceFactory, mediaSessionNotificationFactory, persistentStorageReader, appConfigFlagReader, coroutineDispatcher);
  }
}
