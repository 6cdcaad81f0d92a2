/*
 * Builds a LiveItvPlayer from sixteen provider-held collaborators. The constructor, or create,
 * stores the providers; get() pulls one value from each and passes them to newInstance, which
 * calls the LiveItvPlayer constructor. Compared with ItvPlayer's inputs, this set adds volume and
 * watch-from-start coordinators, a Logger and an Android Context, and drops the caches, the
 * storage reader and the audio-description coordinator. The providers are the only state, so one
 * factory can be called repeatedly.
 */
package com.valbelio.itv.core.player;

import android.content.Context;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import com.valbelio.itv.core.player.coordinator.PlaylistCoordinator;
import com.valbelio.itv.core.player.mediasession.MediaSessionNotificationFactory;
import com.valbelio.itv.core.player.playback.BufferingCoordinator;
import com.valbelio.itv.core.player.playback.PlaybackCoordinator;
import com.valbelio.itv.core.player.playback.RebufferingCoordinator;
import com.valbelio.itv.core.player.subtitles.SubtitlesCoordinator;
import com.valbelio.itv.core.player.tracking.player.PlayerTracker;
import com.valbelio.itv.core.player.tracking.vast.VastTracker;
import com.valbelio.itv.core.player.volume.VolumeCoordinator;
import com.valbelio.itv.core.player.watchfromstart.WatchFromStartCoordinator;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Fulfils Dagger's Factory contract for LiveItvPlayer. Nothing is memoised, so every get()
 * constructs a separate LiveItvPlayer.
 */
public final class LiveItvPlayer_Factory implements Factory<LiveItvPlayer> {
  public final Provider<PlaylistCoordinator> playlistCoordinatorProvider;

  public final Provider<SubtitlesCoordinator> subtitlesCoordinatorProvider;

  /**
   * The volume and watch-from-start providers sit between other coordinators in every parameter
   * list. Adding or moving one means changing the constructor, create, get() and newInstance
   * together.
   */
  public final Provider<VolumeCoordinator> volumeCoordinatorProvider;

  public final Provider<PlaybackCoordinator> playbackCoordinatorProvider;

  public final Provider<BufferingCoordinator> bufferingCoordinatorProvider;

  public final Provider<RebufferingCoordinator> rebufferingCoordinatorProvider;

  public final Provider<WatchFromStartCoordinator> watchFromStartCoordinatorProvider;

  public final Provider<PlayerTracker> playerTrackerProvider;

  public final Provider<VastTracker> vastTrackerProvider;

  public final Provider<MediaSessionNotificationFactory> mediaSessionNotificationFactoryProvider;

  /**
   * An OkHttpDataSource.Factory also qualifies as an HttpDataSource.Factory. The two providers are
   * still kept apart and are forwarded separately, in this order.
   */
  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<OkHttpDataSource.Factory> okHttpDataSourceFactoryProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Whatever Android Context this provider yields is passed on to LiveItvPlayer without being
   * inspected or wrapped.
   */
  public final Provider<Context> contextProvider;

  public LiveItvPlayer_Factory(Provider<PlaylistCoordinator> playlistCoordinatorProvider,
      Provider<SubtitlesCoordinator> subtitlesCoordinatorProvider,
      Provider<VolumeCoordinator> volumeCoordinatorProvider,
      Provider<PlaybackCoordinator> playbackCoordinatorProvider,
      Provider<BufferingCoordinator> bufferingCoordinatorProvider,
      Provider<RebufferingCoordinator> rebufferingCoordinatorProvider,
      Provider<WatchFromStartCoordinator> watchFromStartCoordinatorProvider,
      Provider<PlayerTracker> playerTrackerProvider, Provider<VastTracker> vastTrackerProvider,
      Provider<MediaSessionNotificationFactory> mediaSessionNotificationFactoryProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<OkHttpDataSource.Factory> okHttpDataSourceFactoryProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    // Reference assignments only. No provider runs until get(), so a missing or failing binding
    // shows up at the first get() call, not when the factory is built.
    this.playlistCoordinatorProvider = playlistCoordinatorProvider;
    this.subtitlesCoordinatorProvider = subtitlesCoordinatorProvider;
    this.volumeCoordinatorProvider = volumeCoordinatorProvider;
    this.playbackCoordinatorProvider = playbackCoordinatorProvider;
    this.bufferingCoordinatorProvider = bufferingCoordinatorProvider;
    this.rebufferingCoordinatorProvider = rebufferingCoordinatorProvider;
    this.watchFromStartCoordinatorProvider = watchFromStartCoordinatorProvider;
    this.playerTrackerProvider = playerTrackerProvider;
    this.vastTrackerProvider = vastTrackerProvider;
    this.mediaSessionNotificationFactoryProvider = mediaSessionNotificationFactoryProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.okHttpDataSourceFactoryProvider = okHttpDataSourceFactoryProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveItvPlayer get() {
    // The sixteen lookups run left to right, with the logger and the context last. If the
    // watch-from-start provider throws, for example, the trackers, data-source factories, logger
    // and context providers are never asked, and no LiveItvPlayer is built.
    return newInstance(playlistCoordinatorProvider.get(), subtitlesCoordinatorProvider.get(), volumeCoordinatorProvider.get(), playbackCoordinatorProvider.get(), bufferingCoordinatorProvider.get(), rebufferingCoordinatorProvider.get(), watchFromStartCoordinatorProvider.get(), playerTrackerProvider.get(), vastTrackerProvider.get(), mediaSessionNotificationFactoryProvider.get(), httpDataSourceFactoryProvider.get(), okHttpDataSourceFactoryProvider.get(), appConfigFlagReaderProvider.get(), coroutineDispatcherProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  /**
   * Static form of the constructor with an identical parameter order. It stores the providers in a
   * new factory without calling any of them.
   */
  public static LiveItvPlayer_Factory create(
      Provider<PlaylistCoordinator> playlistCoordinatorProvider,
      Provider<SubtitlesCoordinator> subtitlesCoordinatorProvider,
      Provider<VolumeCoordinator> volumeCoordinatorProvider,
      Provider<PlaybackCoordinator> playbackCoordinatorProvider,
      Provider<BufferingCoordinator> bufferingCoordinatorProvider,
      Provider<RebufferingCoordinator> rebufferingCoordinatorProvider,
      Provider<WatchFromStartCoordinator> watchFromStartCoordinatorProvider,
      Provider<PlayerTracker> playerTrackerProvider, Provider<VastTracker> vastTrackerProvider,
      Provider<MediaSessionNotificationFactory> mediaSessionNotificationFactoryProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<OkHttpDataSource.Factory> okHttpDataSourceFactoryProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new LiveItvPlayer_Factory(playlistCoordinatorProvider, subtitlesCoordinatorProvider, volumeCoordinatorProvider, playbackCoordinatorProvider, bufferingCoordinatorProvider, rebufferingCoordinatorProvider, watchFromStartCoordinatorProvider, playerTrackerProvider, vastTrackerProvider, mediaSessionNotificationFactoryProvider, httpDataSourceFactoryProvider, okHttpDataSourceFactoryProvider, appConfigFlagReaderProvider, coroutineDispatcherProvider, loggerProvider, contextProvider);
  }

  /**
   * Constructs a LiveItvPlayer straight from ready objects for callers that need no providers.
   * get() delegates here, so both paths use a single constructor call.
   */
  public static LiveItvPlayer newInstance(PlaylistCoordinator playlistCoordinator,
      SubtitlesCoordinator subtitlesCoordinator, VolumeCoordinator volumeCoordinator,
      PlaybackCoordinator playbackCoordinator, BufferingCoordinator bufferingCoordinator,
      RebufferingCoordinator rebufferingCoordinator,
      WatchFromStartCoordinator watchFromStartCoordinator, PlayerTracker playerTracker,
      VastTracker vastTracker, MediaSessionNotificationFactory mediaSessionNotificationFactory,
      HttpDataSource.Factory httpDataSourceFactory, OkHttpDataSource.Factory okHttpDataSourceFactory,
      AppConfigFlagReader appConfigFlagReader, CoroutineDispatcher coroutineDispatcher,
      Logger logger, Context context) {
    // Arguments are positional and must match the LiveItvPlayer constructor. The OkHttp factory's
    // type would also fit the httpDataSourceFactory slot, so swapping those two would not be
    // caught by the compiler.
    return new LiveItvPlayer(playlistCoordinator, subtitlesCoordinator, volumeCoordinator, playbackCoordinator, bufferingCoordinator, rebufferingCoordinator, watchFromStartCoordinator, playerTracker, vastTracker, mediaSessionNotificationFactory, httpDataSourceFactory, okHttpDataSourceFactory, appConfigFlagReader, coroutineDispatcher, logger, context);
  }
}
