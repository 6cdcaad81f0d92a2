/*
 * Builds a fully wired ItvExoPlayer from a context, a video surface, a subtitle output and an A/B
 * experiment that picks the load buffering. Each call creates one DefaultBandwidthMeter. The
 * adaptive track selector reads it, and the HTTP and general data source factories report their
 * transfers to it, so measured download speed steers the chosen quality. The player is built from
 * the track selector and load control, then feeds the info and controls creators, and all parts
 * meet in the returned ItvExoPlayer.
 */
package com.valbelio.itvplayer.exoplayer

import android.content.Context
import android.os.Handler
import android.view.SurfaceView

import com.valbelio.itvplayer.abtesting.MinBufferPlayerExperiment
import com.valbelio.itvplayer.exoplayer.mediasource.ExtractorMediaSourceFactory
import com.valbelio.itvplayer.exoplayer.mediasource.HlsMediaSourceFactory
import com.valbelio.itvplayer.exoplayer.mediasource.MediaSourceFactory
import com.valbelio.itvplayer.exoplayer.positiondetector.PlaybackPositionDetectorFactory
import com.valbelio.itvplayer.exoplayer.trackselection.DefaultTrackSelectorWrapper
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util

/**
 * Factory to create instances of [ItvExoPlayer].
 * It provides this service and hides the details of the ExoPlayer configuration.
 */
class ItvExoPlayerFactory {

    companion object {

        /**
         * Used as both the connect and the read timeout for HTTP requests: 16 * 1000 = 16000 ms.
         */
        private const val TIMEOUT_16_SECS: Int = 16 * 1000

        // Min amount of buffer duration to have to start and resume play
        private const val MIN_BUFFER_FOR_PLAYBACK_18_SECS: Int = 18 * 1000
        private const val MIN_BUFFER_FOR_PLAYBACK_12_SECS: Int = 12 * 1000
        private const val MIN_BUFFER_FOR_PLAYBACK_6_SECS: Int = 6 * 1000

        /**
         * Steps run in dependency order: the bandwidth meter comes before the track selector and
         * media source factory that both use it. The track selector comes before the player built
         * with it, and the player before the info and controls creators that wrap it.
         */
        fun create(
            context: Context,
            exoplayerErrorFactory: ExoplayerErrorFactory,
            playbackPositionDetectorFactory: PlaybackPositionDetectorFactory,
            surfaceView: SurfaceView,
            textRendererOutput: TextOutput,
            minBufferPlayerExperiment: MinBufferPlayerExperiment
        ): ItvExoPlayer {

            // The no-argument Handler binds to the Looper of the calling thread, so create must
            // run on a thread that has one; the handler is passed on to the media source factory.
            val handler = Handler()

            val bandwidthMeter = createBandwidthMeter()
            val trackSelector = createTrackSelector(bandwidthMeter)
            val exoPlayer = createSimpleExoPlayer(
                context,
                minBufferPlayerExperiment,
                trackSelector,
                surfaceView
            )

            val mediaSourceFactory = createMediaSourceFactory(
                context,
                handler,
                bandwidthMeter
            )

            // The player keeps the raw DefaultTrackSelector while ItvExoPlayer gets this wrapper
            // around the same instance, so both act on one selector.
            val trackSelectorWrapper = DefaultTrackSelectorWrapper(trackSelector)

            // The same infoCreator instance goes to both the controls creator and ItvExoPlayer.
            val infoCreator = InfoCreatorImpl(
                exoPlayer = exoPlayer,
                positionCalculator = PositionCalculatorImpl()
            )

            val controlsCreator = ControlsCreatorImpl(
                exoPlayer = exoPlayer,
                infoCreator = infoCreator,
                detectorFactory = playbackPositionDetectorFactory
            )

            return ItvExoPlayer(
                exoplayer = exoPlayer,
                trackSelector = trackSelectorWrapper,
                exoplayerErrorFactory = exoplayerErrorFactory,
                mediaSourceFactory = mediaSourceFactory,
                subtitleTextOutput = textRendererOutput,
                infoCreator = infoCreator,
                controlsCreator = controlsCreator
            )
        }

        private fun createBandwidthMeter(): DefaultBandwidthMeter {
            return DefaultBandwidthMeter.Builder().build()
        }

        /**
         * AdaptiveTrackSelection switches between variants using this meter's bandwidth estimate.
         */
        private fun createTrackSelector(bandwidthMeter: BandwidthMeter): DefaultTrackSelector {
            val trackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            return DefaultTrackSelector(trackSelectionFactory)
        }

        private fun createSimpleExoPlayer(
            context: Context,
            minBufferPlayerExperiment: MinBufferPlayerExperiment,
            trackSelector: TrackSelector,
            videoSurfaceView: SurfaceView
        ): SimpleExoPlayerWrapper {
            val loadControl = createLoadControl(minBufferPlayerExperiment)

            val exoPlayer = ExoPlayerFactory.newSimpleInstance(
                context,
                DefaultRenderersFactory(context),
                trackSelector,
                loadControl
            )
            // Video frames are drawn into the given SurfaceView.
            exoPlayer.setVideoSurfaceView(videoSurfaceView)
            return SimpleExoPlayerWrapper(exoPlayer)
        }

        /**
         * Maps the experiment variant to buffer settings; the builder arguments are, in order,
         * minimum buffer, maximum buffer, buffer needed to start playback and buffer needed to
         * resume after a rebuffer, all in milliseconds. The when is an expression with no else
         * branch, so each new Variant needs a case here.
         */
        fun createLoadControl(experiment: MinBufferPlayerExperiment): DefaultLoadControl =
            when (experiment.variant) {
                MinBufferPlayerExperiment.Variant.Default -> DefaultLoadControl()
                // Playback starts or resumes once 6 s (6000 ms) are buffered, while loading keeps
                // between 15 s and 50 s buffered.
                MinBufferPlayerExperiment.Variant.A6Seconds -> DefaultLoadControl.Builder()
                                .setBufferDurationsMs(
                                        15000,
                                        50000,
                                        MIN_BUFFER_FOR_PLAYBACK_6_SECS,
                                        MIN_BUFFER_FOR_PLAYBACK_6_SECS
                ).createDefaultLoadControl()
                // Same as A6Seconds but waits for 12 s (12000 ms) before starting or resuming.
                MinBufferPlayerExperiment.Variant.B12Seconds -> DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        15000,
                        50000,
                        MIN_BUFFER_FOR_PLAYBACK_12_SECS,
                        MIN_BUFFER_FOR_PLAYBACK_12_SECS
                    ).createDefaultLoadControl()
                // The minimum buffer rises from 15 s to 18 s here so it is not below the 18 s
                // start and resume threshold; the 6 s and 12 s thresholds already sit under 15 s.
                MinBufferPlayerExperiment.Variant.C18Seconds -> DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        MIN_BUFFER_FOR_PLAYBACK_18_SECS,
                        50000,
                        MIN_BUFFER_FOR_PLAYBACK_18_SECS,
                        MIN_BUFFER_FOR_PLAYBACK_18_SECS
                    ).createDefaultLoadControl()
        }

        /**
         * The HTTP factory is wrapped by a DefaultDataSourceFactory, and the result goes to
         * MediaSourceFactory with the handler and the HLS and extractor factories.
         */
        private fun createMediaSourceFactory(
            context: Context,
            handler: Handler,
            bandwidthMeter: DefaultBandwidthMeter
        ): MediaSourceFactory {
            return MediaSourceFactory(
                createMediaDataSourceFactory(
                    context = context,
                    httpDataSourceFactory = createHttpDataSourceFactory(
                        context = context,
                        bandwidthMeter = bandwidthMeter
                    ),
                    bandwidthMeter = bandwidthMeter
                ),
                handler,
                UriWrapper(),
                HlsMediaSourceFactory(),
                ExtractorMediaSourceFactory()
            )
        }

        private fun createHttpDataSourceFactory(
            context: Context,
            bandwidthMeter: DefaultBandwidthMeter
        ): HttpDataSource.Factory {
            // Util.getUserAgent combines the given name with the app version and the Android and
            // library versions.
            val userAgent = Util.getUserAgent(context, "ITV HUB")
            // The final false disallows redirects that switch between http and https.
            return DefaultHttpDataSourceFactory(
                    userAgent,
                    bandwidthMeter,
                    TIMEOUT_16_SECS,
                    TIMEOUT_16_SECS,
                    false
            )
        }

        /**
         * DefaultDataSourceFactory serves local file, asset and content URIs itself and hands
         * network URIs to the supplied HTTP factory, reporting transfers to the same meter.
         */
        private fun createMediaDataSourceFactory(
            context: Context,
            httpDataSourceFactory: HttpDataSource.Factory,
            bandwidthMeter: DefaultBandwidthMeter
        ): DataSource.Factory {
            return DefaultDataSourceFactory(
                    context,
                    bandwidthMeter,
                    httpDataSourceFactory
            )
        }
    }
}
