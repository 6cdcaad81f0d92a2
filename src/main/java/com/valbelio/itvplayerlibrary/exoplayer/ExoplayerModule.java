/*
 * Dagger module that assembles the ExoPlayer-based Player and the factories it needs.
 * providePlayer makes one Handler and one bandwidth meter, shares that meter between the adaptive
 * video track selection and the HTTP data source, and creates the SimpleExoPlayer with a default
 * load control. It wraps the track selector once and hands that same wrapper to both the audio
 * track extractor and ItvExoPlayer. The module is marked incomplete because the Context it needs
 * comes from elsewhere in the graph.
 */
package com.valbelio.itvplayerlibrary.exoplayer;

import android.content.Context;
import android.os.Handler;

import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.exoplayer.mediasource.ExtractorMediaSourceFactory;
import com.valbelio.itvplayerlibrary.exoplayer.mediasource.HlsMediaSourceFactory;
import com.valbelio.itvplayerlibrary.exoplayer.mediasource.MediaSourceFactory;
import com.valbelio.itvplayerlibrary.exoplayer.positiondetector.PlaybackPositionDetectorFactory;
import com.valbelio.itvplayerlibrary.exoplayer.trackselection.DefaultTrackSelectorWrapper;
import com.valbelio.itvplayerlibrary.shared.player.error.ErrorBundleCreator;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import dagger.Provides;

import rx.android.schedulers.AndroidSchedulers;

@dagger.Module(library = true, complete = false)
public final class ExoplayerModule {

  /**
   * Used for both the connect timeout and the read timeout of HTTP requests, in milliseconds.
   */
  private static final int TIMEOUT_16_SECS = 16000;

  @Provides
  Player providePlayer(
      Context context,
      ExoplayerErrorFactory exoplayerErrorFactory,
      PlaybackPositionDetectorFactory playbackPositionDetectorFactory) {
    // A no-argument Handler binds to the calling thread's Looper, so providePlayer must run on a
    // thread that has one or the constructor throws.
    Handler handler = new Handler();
    // The null listener means no bandwidth events are reported. The same meter feeds the HTTP data
    // source and the adaptive selection, so throughput measured on downloads drives the choice of
    // video track.
    DefaultBandwidthMeter defaultBandwidthMeterDecorator = new DefaultBandwidthMeter(handler, null);
    DefaultTrackSelector trackSelector = createTrackSelector(defaultBandwidthMeterDecorator);
    SimpleExoPlayerWrapper simpleExoPlayer = createSimpleExoPlayer(context, trackSelector);
    MediaSourceFactory mediaSourceFactory =
        createMediaSourceFactory(context, handler, defaultBandwidthMeterDecorator);
    // One wrapper is shared so the extractor and the player read the same mapped track info.
    DefaultTrackSelectorWrapper defaultTrackSelectorWrapper = new DefaultTrackSelectorWrapper(trackSelector);
    AudioTrackExtractor audioTrackExtractor = new AudioTrackExtractor(defaultTrackSelectorWrapper,
            simpleExoPlayer);
    PositionCalculator positionCalculator = new PositionCalculator();
    return new ItvExoPlayer(simpleExoPlayer, defaultTrackSelectorWrapper, exoplayerErrorFactory,
            mediaSourceFactory, audioTrackExtractor, positionCalculator,
            playbackPositionDetectorFactory);
  }

  @Provides
  PlaybackPositionDetectorFactory providesPlaybackPositionDetectorFactory() {
    // Timer ticks are delivered on the Android main thread.
    final OngoingTimerFactory ongoingTimerFactory =
        new OngoingTimerFactory(AndroidSchedulers.mainThread());
    return new PlaybackPositionDetectorFactory(ongoingTimerFactory);
  }

  private DefaultTrackSelector createTrackSelector(BandwidthMeter bandwidthMeter) {
    // This track selection implementation makes decisions based on the estimated bandwidth of the
    // network.
    TrackSelection.Factory videoTrackSelectionFactory =
        new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);

    // Selects tracks based on the capabilities of the player and the provided selection parameters.
    return new DefaultTrackSelector(videoTrackSelectionFactory);
  }

  private SimpleExoPlayerWrapper createSimpleExoPlayer(Context context, TrackSelector trackSelector) {
    // The default load control uses ExoPlayer's standard buffering thresholds.
    LoadControl loadControl = new DefaultLoadControl();
    SimpleExoPlayer simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);
    return new SimpleExoPlayerWrapper(simpleExoPlayer);
  }


  private MediaSourceFactory createMediaSourceFactory(
      Context context, Handler handler, DefaultBandwidthMeter bandwidthMeter) {
    HttpDataSource.Factory httpDataSourceFactory = createHttpDataSourceFactory(context, bandwidthMeter);

    DataSource.Factory mediaDataSourceFactory =
        createMediaDataSourceFactory(context, httpDataSourceFactory, bandwidthMeter);
    return new MediaSourceFactory(
        mediaDataSourceFactory,
        handler,
        new UriWrapper(),
        new HlsMediaSourceFactory(),
        new ExtractorMediaSourceFactory());
  }

  HttpDataSource.Factory createHttpDataSourceFactory(
      final Context context, final DefaultBandwidthMeter bandwidthMeter) {
    // Needs an app_name string resource; the user agent combines that name with device and library
    // details.
    final String appName = context.getString(R.string.app_name);
    final String userAgent = Util.getUserAgent(context, appName);

    // Connect and read timeouts of 16 seconds, no cross-protocol redirects
    return new DefaultHttpDataSourceFactory(
        userAgent,
        bandwidthMeter,
        TIMEOUT_16_SECS,
        TIMEOUT_16_SECS,
        false);
  }

  /**
   * DefaultDataSourceFactory serves local URIs such as files, assets and content itself, and sends
   * http and https to the given HTTP factory.
   */
  DataSource.Factory createMediaDataSourceFactory(
      final Context context,
      final HttpDataSource.Factory httpDataSourceFactory,
      final DefaultBandwidthMeter bandwidthMeter) {
    return new DefaultDataSourceFactory(
        context,
        bandwidthMeter,
        httpDataSourceFactory);
  }

  @Provides
  ExoplayerErrorFactory provideExoplayerErrorFactory() {
    // Not scoped, so each injection gets a separate factory with its own ErrorBundleCreator.
    return new ExoplayerErrorFactory(new ErrorBundleCreator());
  }

}
