package com.valbelio.itvplayerlibrary.exoplayer;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;

import com.valbelio.itvplayer.usecases.player.AudioTrackType;
import com.valbelio.itvplayer.usecases.player.PlayRequest;
import com.valbelio.itvplayer.usecases.player.PlayWhenReady;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.exoplayer.mediasource.MediaSourceFactory;
import com.valbelio.itvplayerlibrary.exoplayer.mediasource.MediaSourceListener;
import com.valbelio.itvplayerlibrary.exoplayer.positiondetector.PlaybackPositionDetector;
import com.valbelio.itvplayerlibrary.exoplayer.positiondetector.PlaybackPositionDetectorFactory;
import com.valbelio.itvplayerlibrary.exoplayer.source.TrackGroupArray;
import com.valbelio.itvplayerlibrary.exoplayer.trackselection.DefaultTrackSelector;
import com.valbelio.itvplayerlibrary.exoplayer.trackselection.MappingSelectionOverrideFactory;
import com.valbelio.itvplayerlibrary.exoplayer.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Class that implements video player functionality by encapsulating
 * {@link com.google.android.exoplayer2.SimpleExoPlayer}.
 */
final class ItvExoPlayer implements Player {

    @NonNull private final List<AudioTrack> audioTracks = new ArrayList<>();
    @NonNull private final List<PlaybackPositionDetector> detectorsToRelease = new ArrayList<>();
    @NonNull private final List<Listener> listeners = new ArrayList<>();

    @NonNull private final SimpleExoPlayerWrapper player;
    @NonNull private final DefaultTrackSelector trackSelector;
    @NonNull private final ExoplayerErrorFactory exoplayerErrorFactory;
    @NonNull private final MediaSourceFactory mediaSourceFactory;
    @NonNull private final AudioTrackExtractor audioTrackExtractor;
    @NonNull private final PositionCalculator positionCalculator;
    @NonNull private final PlaybackPositionDetectorFactory playbackPositionDetectorFactory;

    @NonNull private PlayerState playerState = PlayerState.IDLE;
    @NonNull private ContentType contentType = ContentType.UNKNOWN;

    /**
     * Reset only when a new request is actually prepared, so at most one error reaches listeners
     * for each play request.
     */
    private boolean wasErrorAlreadyReported;
    private boolean isSeeking;
    private boolean isLoadingNewContent;
    /**
     * Holds -1 until the media source reports a bitrate. After that it holds either
     * Format.NO_VALUE or a kbps value.
     */
    private int bitrateKbps = -1;
    @Nullable private AudioTrackType requestedAudioTrackType;
    @Nullable private PlayRequest pendingPlayRequest;

    /**
     * Constructor
     *
     * @param player wrapper for {@link SimpleExoPlayer} object
     * @param trackSelector video track selector
     * @param exoplayerErrorFactory creator of playback error object
     * @param mediaSourceFactory used to create media source from media type and url
     * @param audioTrackExtractor helper class for reading audio tracks from video player
     * @param positionCalculator helper class for calculating playback position
     * @param playbackPositionDetectorFactory used to obtain playback position detector
     */
    ItvExoPlayer(@NonNull SimpleExoPlayerWrapper player,
                 @NonNull DefaultTrackSelector trackSelector,
                 @NonNull ExoplayerErrorFactory exoplayerErrorFactory,
                 @NonNull MediaSourceFactory mediaSourceFactory,
                 @NonNull AudioTrackExtractor audioTrackExtractor,
                 @NonNull PositionCalculator positionCalculator,
                 @NonNull PlaybackPositionDetectorFactory playbackPositionDetectorFactory) {

        this.player = player;
        this.trackSelector = trackSelector;
        this.exoplayerErrorFactory = exoplayerErrorFactory;
        this.mediaSourceFactory = mediaSourceFactory;
        this.audioTrackExtractor = audioTrackExtractor;
        this.positionCalculator = positionCalculator;
        this.playbackPositionDetectorFactory = playbackPositionDetectorFactory;
        setUp();
    }


    /**
     * Configures new player instance
     */
    private void setUp() {
        player.addListener(createPlayerListener());
    }

    /**
     * To create a player listener for catch event of ExoPlayer.
     */
    @NonNull
    private EventListenerAdapter createPlayerListener() {
        return new EventListenerAdapter() {
            // Starts from the player's current state, so a first callback that repeats that state
            // is not reported as a change.
            private int lastPlaybackState = player.getPlaybackState();

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // This handles the deferred request from setPlayRequest: stop() drives the player
                // to idle, and the stored request is then prepared. setPlayRequest clears
                // pendingPlayRequest before preparing, so this does not run again for the same
                // request.
                if (playbackState == com.google.android.exoplayer2.Player.STATE_IDLE
                        && pendingPlayRequest != null) {
                    setPlayRequest(pendingPlayRequest);
                }
                if (playbackState == com.google.android.exoplayer2.Player.STATE_READY) {
                    onPlaybackStateReady();
                }
                // Listeners hear only real transitions. Callbacks that change playWhenReady alone
                // are dropped here.
                if (lastPlaybackState != playbackState) {
                    reportStateChange(playbackState);
                }
                lastPlaybackState = playbackState;
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                reportPlayerError(exoplayerErrorFactory.create(error));
            }
        };
    }

    /**
     * Reports state changes on a player.
     *
     * Example: if player reports new playback state {@link com.google.android.exoplayer2.Player#STATE_READY},
     * translate it to our own {@link Listener#onStateChanged(PlayerState)}
     * and send it to subscribers.
     *
     * @param playbackState new playback stat
     */
    private void reportStateChange(int playbackState) {

        // Any state outside the four known ones throws from inside the player callback instead of
        // being ignored.
        switch (playbackState) {
            case com.google.android.exoplayer2.Player.STATE_IDLE:
                playerState = PlayerState.IDLE;
                break;

            case com.google.android.exoplayer2.Player.STATE_BUFFERING:
                playerState = PlayerState.BUFFERING;
                break;

            case com.google.android.exoplayer2.Player.STATE_READY:
                playerState = PlayerState.READY;
                break;

            case com.google.android.exoplayer2.Player.STATE_ENDED:
                playerState = PlayerState.ENDED;
                break;

            default:
                throw new IllegalArgumentException("unimplemented state: " + playbackState);
        }

        for (Listener listener : listeners) {
            listener.onStateChanged(playerState);
        }
    }

    /**
     * Report playback error to subscribers.
     *
     * This method ensures that player errors will only be reported
     * once per play request.
     */
    private void reportPlayerError(ExoplayerError exoplayerError) {

        // Load errors and player errors share this flag, so only the first of them is delivered.
        if (!wasErrorAlreadyReported) {
            wasErrorAlreadyReported = true;
            for (Listener listener : listeners) {
                listener.onError(exoplayerError);
            }
        }
    }

    /**
     * Called when playback state is made ready.
     *
     * At this point we extract audio tracks, if their list wasn't previously extracted.
     */
    private void onPlaybackStateReady() {

        // READY is the only place where the seeking and loading flags are cleared.
        isSeeking = false;
        isLoadingNewContent = false;
        // Tracks are extracted once per content, because preparePlayer empties the list. If
        // extraction finds nothing, the list stays empty and extraction is tried again on the next
        // READY.
        if (audioTracks.isEmpty()) {
            audioTracks.addAll(audioTrackExtractor.extract());

            if (shouldSetAudioTrack()) {
                setAudioTrack(requestedAudioTrackType);
                // The request is cleared only after tracks exist. Until then it survives to be
                // applied on a later READY.
                requestedAudioTrackType = null;
            }
        }
    }

    private boolean shouldSetAudioTrack() {
        return !audioTracks.isEmpty() && requestedAudioTrackType != null;
    }

    /**
     * Called when {@link SurfaceView} has been created and its holder is initialized.
     *
     * @param surfaceView {@link SurfaceView} where the video will be rendered
     */
    @Override
    public void onViewCreated(@NonNull SurfaceView surfaceView) {
        setSurfaceView(surfaceView);
    }

    /**
     * Helper method for calling {@link com.google.android.exoplayer2.Player#setVideoSurfaceView(SurfaceView)}
     *
     * @param surfaceView {@link SurfaceView} where the video will be rendered
     */
    private void setSurfaceView(SurfaceView surfaceView) {
        player.setVideoSurfaceView(surfaceView);
    }

    /**
     * Play a content, specified by url and mediaType
     *
     * If player is not in {@link com.google.android.exoplayer2.Player#STATE_IDLE}, the player is stopped
     * and this request is deferred until it becomes idle. Then it will replace currently loaded content.
     *
     * @param playRequest contains the URI of the content to be played
     */
    @Override
    public void setPlayRequest(@NonNull PlayRequest playRequest) {

        // Only the most recent request is kept while waiting for idle; an earlier pending request
        // is overwritten.
        if (player.getPlaybackState() != com.google.android.exoplayer2.Player.STATE_IDLE) {
            pendingPlayRequest = playRequest;
            player.stop();
        } else {
            wasErrorAlreadyReported = false;
            isLoadingNewContent = true;
            // contentType is set before the media source is created, because the duration and
            // position readings depend on it.
            contentType = playRequest.isLive() ? ContentType.LIVE : ContentType.VOD;
            pendingPlayRequest = null;
            preparePlayer(playRequest);
            setupPlayWhenReady(playRequest);
        }
    }


    /**
     * Prepare the player. Includes.
     *   - resetting the list of available audio tracks
     *   - create media source from media type & url
     *   - prepare the player with the media source
     *   - seeking to start position, if provided
     *
     * @param playRequest contains the media type, media url, optional seek position
     */
    private void preparePlayer(PlayRequest playRequest) {
        // Cleared before prepare, so the READY of the new content extracts that content's tracks
        // rather than keeping the old ones.
        audioTracks.clear();
        MediaSource mediaSource =
                mediaSourceFactory.create(playRequest.mediaType, playRequest.url, createMediaSourceListener());
        player.prepare(mediaSource);
        // A start position of 0 means no seek, so playback begins at the player's default
        // position.
        if (playRequest.starPositionInMs != 0) {
            seekInternal(playRequest.starPositionInMs);
        }
    }

    /**
     * Helper method for setting a new playback position.
     *
     * @param startPositionInMs new posiotion in milliseconds
     */
    private void seekInternal(long startPositionInMs) {
        player.seekTo(startPositionInMs);
    }

    /**
     * Creates a {@link MediaSourceListener} that reports load errors and bitrate changes.
     *
     * @return new instance of {@link MediaSourceListener}
     */
    private MediaSourceListener createMediaSourceListener() {
        return new MediaSourceListener() {
            @Override
            public void onLoadError(IOException exception) {
                reportPlayerError(exoplayerErrorFactory.createForMediaSourceLoadError(exception));
            }

            @Override
            public void onBitrateAvailable(int bitrateBps) {
                // NO_VALUE is passed through unchanged instead of being divided. Integer division
                // truncates, so 2,500,000 bps becomes 2500 kbps and 999 bps becomes 0.
                if (bitrateBps == Format.NO_VALUE) {
                    bitrateKbps = bitrateBps;
                } else {
                    bitrateKbps = bitrateBps / 1000;
                }
                notifyListenersOnPlaybackInfoChanged();
            }
        };
    }

    /**
     * Requests another audio track to be played.
     *
     * If tracks were not yet extracted, this call will be stored until they are
     * (see {@link #onPlaybackStateReady()}. Otherwise a track will be chosen from
     * available ones.
     *
     * @param type the type of the requested audio track
     */
    @Override
    public void requestAudioTrack(@NonNull AudioTrackType type) {
        // An empty list means extraction has not happened yet, so the type is stored and applied
        // on the next READY.
        if (audioTracks.isEmpty()) {
            requestedAudioTrackType = type;
        } else {
            setAudioTrack(type);
        }
    }

    /**
     * Adjusts internal logic, so that an asked audio track will be chosen for the playback
     *
     * @param type desired audio track type
     */
    private void setAudioTrack(@NonNull AudioTrackType type) {

        AudioTrack audioDescribedTrack = getAudioTrack(type);
        // If no track of the requested type exists, the request is dropped and the current
        // selection stays as it is.
        if (audioDescribedTrack != null) {
            selectAudioTrack(audioDescribedTrack);
        }
    }

    /**
     * Provides eligible audio track, based on its type
     *
     * @param type audio track type
     * @return an audio track, or null, if none is suitable
     */
    @Nullable
    private AudioTrack getAudioTrack(AudioTrackType type) {
        AudioTrack foundTrack = null;
        // Returns the first track of the matching type. Any later tracks of the same type are
        // never chosen.
        for (AudioTrack audioTrack : audioTracks) {
            if (audioTrack.getType() == type) {
                foundTrack = audioTrack;
                break;
            }
        }
        return foundTrack;
    }

    /**
     * Adjusts track selector to selected audio track.
     *
     * @param audioTrack an desired audio track
     */
    private void selectAudioTrack(AudioTrack audioTrack) {

        MappingTrackSelector.SelectionOverride selectionOverride = new MappingSelectionOverrideFactory()
                .create(audioTrack.getTrackGroupIndex(), audioTrack.getTrackIndex());

        // The override is applied to the renderer that owns the track, using that renderer's
        // current track groups.
        TrackGroupArray trackGroups =
                trackSelector.getCurrentMappedTrackInfo().getTrackGroups(audioTrack.getRendererIndex());
        trackSelector.setSelectionOverride(audioTrack.getRendererIndex(), trackGroups, selectionOverride);
    }

    /**
     * Getter for the desired audio track
     *
     * @return desired audio track types
     */
    @Nullable
    AudioTrackType getRequestedAudioTrack() {
        return requestedAudioTrackType;
    }

    /**
     * Helper method, which decides if the player should play when the playback state becomes ready.
     *
     * @param playRequest optional value for this operation from {@link PlayRequest}
     */
    private void setupPlayWhenReady(PlayRequest playRequest) {
        // Any other PlayWhenReady value leaves the player's existing setting untouched.
        if (playRequest.playWhenReady == PlayWhenReady.YES) {
            player.setPlayWhenReady(true);
        } else if (playRequest.playWhenReady == PlayWhenReady.NO) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Set the volume to zero.
     */
    @Override
    public void mute() {
        player.setVolume(0);
    }

    /**
     * Releases the player and all collected playback position detectors.
     */
    @Override
    public void release() {
        // The detector list is cleared after release, so calling release again does not release
        // the same detectors twice.
        player.release();
        releasePositionDetectors();
    }

    /**
     * Release each single detector collected and clears the list
     */
    private void releasePositionDetectors() {
        for (PlaybackPositionDetector detector : detectorsToRelease) {
            detector.release();
        }
        detectorsToRelease.clear();
    }

    /**
     * Adds a listener to be notified about player state, playback info and error events
     *
     * @param listener {@link Player.Listener} to be notified about player state and errors
     */
    @Override
    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    /**
     * Removes a listener from being notified about player state, playback info and error events
     *
     * @param listener {@link Player.Listener} to be notified about player state and errors
     */
    @Override
    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Gets a reporter of the playback state.
     *
     * @return new ExoPlayerPlaybackReporter instance
     */
    @Override
    public PlaybackReporter getPlaybackReporter() {
        // Each call returns a new object, but every instance reads the same player and fields.
        return new ExoPlayerPlaybackReporter();
    }

    @NonNull
    @Override
    public PlayerState getPlayerState() {
        return playerState;
    }

    @NonNull
    @Override
    public PlaybackControl getPlaybackControl() {
        return new ExoPlayerPlaybackControl();
    }

    /**
     * Getter for the current type of content in the player
     *
     * @return VOD or LIVE
     */
    ContentType getContentType() {
        return contentType;
    }

    private void notifyListenersOnPlaybackInfoChanged() {
        for (Listener listener: listeners) {
            listener.onPlaybackInfoChanged();
        }
    }

    /**
     * Wrapper class for {@link PlaybackReporter} reporting current playback properties.
     */
    private class ExoPlayerPlaybackReporter implements PlaybackReporter {

        @Override
        public boolean isPlayWhenReady() {
            return player.getPlayWhenReady();
        }

        @Override
        public int getBitrateKbps() {
            return bitrateKbps;
        }

        @Override
        public long getDurationInMs() {
            // Live content always reports 0. A negative duration from the player, which means the
            // duration is unknown, is reported as -1.
            return (getContentType() == ContentType.LIVE) ? 0 :
                    (player.getDuration() < 0) ? -1 : player.getDuration();
        }

        @Override
        public long getPositionInMs() {
            return positionCalculator.getCurrentPositionInMs(player, contentType);
        }

        @Override
        public boolean canPause() {
            return true;
        }

        @Override
        public boolean isSeeking() {
            return isSeeking;
        }

        @Override
        public boolean isLoadingNewContent() {
            return isLoadingNewContent;
        }

        @NonNull
        @Override
        public Observable<Integer> setPositionsToReport(@NonNull @IntRange(from=0, to=100) Integer... percentages) {
            // Each call creates a new detector. It is kept until release(), so repeated calls add
            // up.
            PlaybackPositionDetector detector = playbackPositionDetectorFactory.create(ItvExoPlayer.this, 100);
            detectorsToRelease.add(detector);
            return detector.setPositionsToReport(percentages);
        }
    }

    /**
     * Wrapper class for {@link PlaybackControl} managing current playback.
     */
    private final class ExoPlayerPlaybackControl extends ExoPlayerPlaybackReporter implements PlaybackControl {

        @Override
        public void playWhenReady() {
            player.setPlayWhenReady(true);
            notifyListenersOnPlaybackInfoChanged();
        }

        @Override
        public void pause() {
            player.setPlayWhenReady(false);
            notifyListenersOnPlaybackInfoChanged();
        }

        @Override
        public void stop() {
            player.stop();
        }

        @Override
        public void seekTo(long positionInMs) {
            // Listeners are notified before the seek starts, so they already read isSeeking as
            // true. The flag is cleared on the next READY.
            isSeeking = true;
            notifyListenersOnPlaybackInfoChanged();
            seekInternal(positionInMs);
        }
    }
}
