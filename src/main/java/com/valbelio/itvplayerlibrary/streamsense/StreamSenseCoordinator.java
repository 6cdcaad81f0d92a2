/*
 * Translates player tracking events into StreamSense notifications sent through ComScoreClient.
 * Events arrive through the Otto subscriber onTrackingEvent and are dropped until both mediaInfo
 * and streamInfo are set. Each handled event maps to a clip change on the playlist, a PLAY, PAUSE,
 * BUFFER, END or AD_CLICK notification with a playhead position and optional labels, or both. Two
 * fields carry state between events: hasSessionStarted, which gates most notifications, and
 * currentPlayerType, which decides whether a session start or end applies to main content or a
 * break. updateStreamInfo and updateMediaInfo push new info to the client, the label provider and,
 * for media, the playlist before storing it here.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.trackingbase.PlayerType;
import com.valbelio.itvplayerlibrary.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingPlugin;
import com.valbelio.itvplayerlibrary.trackingbase.event.PlaylistAvailableEvent;
import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

/**
 * Coordinates between the player and comScore client.
 *
 */
public class StreamSenseCoordinator implements TrackingPlugin {

    /**
     * Tag for the DebugLog error written when setClip finds no clip.
     */
    private static final String TAG = StreamSenseCoordinator.class.getSimpleName();

    @NonNull private final ComScoreClient comScoreClient;
    /**
     * Created in init and registered with the client together with the playlist labels;
     * reInitClient registers this same instance again.
     */
    @NonNull private StreamSense streamSense;
    @Nullable private MediaInfo mediaInfo;
    @Nullable private StreamInfo streamInfo;
    @NonNull private final StreamSensePlaylist playlist;
    /**
     * Set by PLAYBACK_SESSION_STARTED and cleared after the final END of PLAYBACK_SESSION_ENDED.
     * notifyPlay, notifyResume, notifyEnd, notifySeekStart and notifySeekEnd send nothing while it
     * is false; notifyPause, notifyBuffering and notifyClickThrough do not check it.
     */
    private boolean hasSessionStarted;
    /**
     * Chooses the clip and position used by session start and session end; MAIN_TO_BREAK_START
     * switches it to the break and BREAK_TO_MAIN_START switches it back.
     */
    private PlayerType currentPlayerType;
    @NonNull private final StreamSenseLabelProvider streamSenseLabelProvider;

    /**
     * Creates a new stream sense coordinator.
     *
     * @param comScoreClient the comscore client
     * @param playList       the stream sense playlist
     * @param mediaInfo      the media info
     * @param streamInfo     the stream info
     * @param streamSenseLabelProvider the streamSense label provider
     */
    public StreamSenseCoordinator(@NonNull ComScoreClient comScoreClient,
            @NonNull StreamSensePlaylist playList, @Nullable MediaInfo mediaInfo,
            @Nullable StreamInfo streamInfo,
            @NonNull StreamSenseLabelProvider streamSenseLabelProvider) {
        this.comScoreClient = comScoreClient;
        this.playlist = playList;
        this.mediaInfo = mediaInfo;
        this.streamInfo = streamInfo;
        this.streamSenseLabelProvider = streamSenseLabelProvider;
        // Must run after the fields above are assigned, because init reads comScoreClient and
        // playlist.
        init();
    }

    private void init() {
        streamSense = new StreamSense();
        comScoreClient.setPlayList(streamSense, playlist.getPlaylistLabels());
        hasSessionStarted = false;
        // A session that starts with no break in progress is therefore reported against main
        // content.
        currentPlayerType = PlayerType.MAIN_CONTENT;
    }


    @Override
    public PluginType getPluginType() {
        return PluginType.STREAMSENSE;
    }

    /**
     * <p>
     * The app should notify comscore of NS_STREAM_EVENTs as follows
     * </p>
     * <ul>
     * <li>"EVENT_MAIN_BUFFER_START": comScoreClient.notifyEvent(BUFFER, playheadPosition);</li>
     * <li>"EVENT_MAIN_BUFFER_END": comScoreClient.notifyEvent(PLAY, playheadPosition);</li>
     * <li>"EVENT_BREAK_BUFFER_START": no event is sent</li>
     * <li>"EVENT_BREAK_BUFFER_END": comScoreClient.notifyEvent(PLAY, playheadPosition);</li>
     * <li>"EVENT_MAIN_PLAYBACK_PAUSED_STARTED": comScoreClient.notifyEvent(PAUSE, playheadPosition);
     * </li>
     * <li>"EVENT_MAIN_PLAYBACK_PAUSED_ENDED": comScoreClient.notifyEvent(PLAY, playheadPosition);
     * </li>
     * <li>"EVENT_BREAK_PLAYBACK_PAUSED_STARTED": comScoreClient.notifyEvent(PAUSE, playheadPosition)
     * </li>
     * <li>"EVENT_BREAK_PLAYBACK_PAUSED_ENDED": comScoreClient.notifyEvent(PLAY, playheadPosition);
     * </li>
     * <li>"EVENT_MAIN_SEEKING_STARTED": comScoreClient.notifyEvent(PAUSE, playheadPosition);</li>
     * <li>"EVENT_BREAK_SEEKING_STARTED": comScoreClient.notifyEvent(PAUSE, playheadPosition);</li>
     * <li>"EVENT_MAIN_SEEKING_COMPLETED": comScoreClient.notifyEvent(PLAY, playheadPosition);</li>
     * <li>"EVENT_BREAK_SEEKING_COMPLETED": comScoreClient.notifyEvent(PLAY, playheadPosition);</li>
     * <li>"EVENT_BREAK_CLEANUP_STARTED": comScoreClient.notifyEvent(END, playheadPosition), with
     * labels
     *
     * <li>"EVENT_MAIN_CLEANUP_STARTED": comScoreClient.notifyEvent(END, playheadPosition), with
     * labels
     * </li>
     * </ul>
     *
     * @param event the tracking event
     */

    @Subscribe
    public void onTrackingEvent(TrackingEvent event) {
        // setClip and the position lookups dereference both values, so events that arrive before
        // both are set are ignored, not queued.
        if (null == mediaInfo || null == streamInfo) {
            return;
        }

        switch (event.getTrackingEventType()) {
            case PLAYER_PREPARED:
                // Builds the playlist clips from the main content duration; setClip looks its
                // clips up in this playlist.
                playlist.createClips(streamInfo.getMainContentDuration());
                break;

            case MAIN_CLEANUP_STARTED:
                // true makes notifyEnd attach the FinalEnd labels.
                notifyEnd(PlayerType.MAIN_CONTENT, true);
                break;

            case BREAK_CLEANUP_STARTED:
                // break end
                notifyEnd(PlayerType.CONTENT_BREAK, true);
                break;

            case MAIN_SEEKING_STARTED:
            case BREAK_SEEKING_STARTED:
                // Main and break seeks are handled alike; both report the main content position.
                notifySeekStart();
                break;

            case MAIN_SEEKING_COMPLETED:
            case BREAK_SEEKING_COMPLETED:
                notifySeekEnd();
                break;

            case MAIN_BUFFER_START:
                // buffer start
                notifyBuffering(PlayerType.MAIN_CONTENT);
                // Break buffering is ignored inside notifyBuffering.
                break;

            case MAIN_BUFFER_END:
                // starting content
                notifyPlay(PlayerType.MAIN_CONTENT);
                break;

            case BREAK_BUFFER_START:
                notifyBuffering(PlayerType.CONTENT_BREAK);
                break;

            case BREAK_BUFFER_END:
                // advert start
                notifyPlay(PlayerType.CONTENT_BREAK);
                break;

            case MAIN_PLAYBACK_PAUSED_STARTED:
                // starting pause
                notifyPause(PlayerType.MAIN_CONTENT);
                break;

            case BREAK_PLAYBACK_PAUSED_STARTED:
                // pause start (advert pause)
                notifyPause(PlayerType.CONTENT_BREAK);
                break;

            case MAIN_PLAYBACK_PAUSED_ENDED:
                // starting play (from pause)
                notifyResume(PlayerType.MAIN_CONTENT);
                break;

            case BREAK_PLAYBACK_PAUSED_ENDED:
                // play start (advert resume)
                notifyResume(PlayerType.CONTENT_BREAK);
                break;

            case MAIN_TO_BREAK_START:
                // Main content gets a bare END before currentPlayerType moves to the break, so a
                // session end during the break ends the break clip.
                notifyEnd(PlayerType.MAIN_CONTENT, false);
                currentPlayerType = PlayerType.CONTENT_BREAK;
                break;

            case MAIN_TO_BREAK_END:
                // break start
                notifyPlay(PlayerType.CONTENT_BREAK);
                break;

            case BREAK_REQUESTED:
                // break ident
                setClip(PlayerType.CONTENT_BREAK);
                break;

            case BREAK_PLAYBACK_ENDED:
                // break end
                notifyEnd(PlayerType.CONTENT_BREAK, false);
                break;

            case BREAK_TO_MAIN_START:
                // Only switches the type; the main clip and PLAY wait for BREAK_TO_MAIN_END.
                currentPlayerType = PlayerType.MAIN_CONTENT;
                break;

            case BREAK_TO_MAIN_END:
                // main content start
                setClip(PlayerType.MAIN_CONTENT);
                notifyPlay(PlayerType.MAIN_CONTENT);
                break;

            case PLAYBACK_SESSION_STARTED:
                // The flag is set first because notifyPlay is gated on it; in the other order this
                // PLAY would be dropped.
                hasSessionStarted = true;
                setClip(currentPlayerType);
                notifyPlay(currentPlayerType); //EVENT_PLAY
                break;

            case PLAYBACK_SESSION_ENDED:
                // END is sent before the flag is cleared, since notifyEnd sends nothing once it is
                // false.
                notifyEnd(currentPlayerType, true);
                hasSessionStarted = false;
                break;

            case CLICK_THROUGH:
                notifyClickThrough();
                break;

            case BREAK_PLAYBACK_ENDED_NO_ADS:
                // For a break with no adverts the sequence is: bare END for main content, select
                // the break clip, then select the main clip again and send PLAY, leaving
                // currentPlayerType as main content.
                notifyEnd(PlayerType.MAIN_CONTENT, false);
                currentPlayerType = PlayerType.CONTENT_BREAK;
                setClip(PlayerType.CONTENT_BREAK);
                currentPlayerType = PlayerType.MAIN_CONTENT;
                setClip(PlayerType.MAIN_CONTENT);
                notifyPlay(PlayerType.MAIN_CONTENT);
                break;

            default:
                break;
        }
    }

    /**
     * Handle play list available event.
     *
     * @param event the PlaylistAvailableEvent
     */
    @Subscribe
    public void onPlaylistAvailableEvent(PlaylistAvailableEvent event) {
        // A new playlist becomes available after construction, so its labels are registered again.
        reInitClient();
    }

    private void reInitClient() {
        comScoreClient.setPlayList(streamSense, playlist.getPlaylistLabels());
    }

    private void setClip(PlayerType playerType) {
        StreamSenseClip clip = null;
        // The position is narrowed to int before it is used as a lookup key.
        int playheadPosition = (int) streamInfo.getMainContentPosition();

        switch (playerType) {
            case MAIN_CONTENT:
                // Outside catchup, main content is looked up at position 0 whatever the playhead
                // is; in catchup, a playhead at 120000 looks up the clip at 120000, while any
                // other video type looks up 0.
                if (!isCatchup()) {
                    playheadPosition = 0;
                }
                clip = playlist.getClipByPlayheadPosition(StreamSenseClip.ClipType.MainContent, playheadPosition);
                break;
            case CONTENT_BREAK:
                clip = playlist
                        .getClipByPlayheadPosition(StreamSenseClip.ClipType.ContentBreak,
                                mediaInfo.getActiveBreakTimeCodeInMs());
                break;
            default:
                break;
        }

        // With no matching clip the client is not called and only an error is logged.
        if (clip != null) {
            comScoreClient.setClip(clip);
        } else {
            DebugLog.e(TAG, "In setClip, but no playlist returned");
        }
    }

    private void notifyPlay(PlayerType playerType) {
        if (hasSessionStarted) {
            int position = getPlayerPosition(playerType);
            comScoreClient.notifyEvent(StreamSenseEventType.PLAY, position);
        }
    }

    /**
     * Same PLAY as notifyPlay but labelled with a "resume" user interaction under
     * NS_STREAM_USERINTERACTION.
     */
    private void notifyResume(PlayerType playerType) {
        if (hasSessionStarted) {
            int position = getPlayerPosition(playerType);
            HashMap<String, String> labels = new HashMap<>();
            labels.put(StreamSenseIds.NS_STREAM_USERINTERACTION, "resume");
            comScoreClient.notifyEvent(StreamSenseEventType.PLAY, labels, position);
        }
    }

    private void notifyEnd(PlayerType playerType, boolean isFinal) {
        if (hasSessionStarted) {
            int position = getPlayerPosition(playerType);

            // Cleanups and session end pass true and get the FinalEnd labels; transitions between
            // main content and breaks pass false and send a bare END.
            if (isFinal) {
                comScoreClient.notifyEvent(StreamSenseEventType.END,
                        streamSenseLabelProvider.getLabel(
                                StreamSenseLabelProvider.Type.FinalEnd), position);
            } else {
                comScoreClient.notifyEvent(StreamSenseEventType.END, position);
            }
        }
    }

    /**
     * Sent even before a session has started, unlike play and end.
     */
    private void notifyPause(PlayerType playerType) {
        int position = getPlayerPosition(playerType);

        HashMap<String, String> labels = new HashMap<>();
        labels.put(StreamSenseIds.NS_STREAM_USERINTERACTION, "pause");
        comScoreClient.notifyEvent(StreamSenseEventType.PAUSE, labels, position);
    }

    private void notifySeekStart() {
        if (hasSessionStarted) {
            // The main content position is used even when the seek happened during a break.
            int position = getPlayerPosition(PlayerType.MAIN_CONTENT);
            comScoreClient.notifyEvent(StreamSenseEventType.PAUSE,
                    streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Seeking),
                    position);
        }
    }

    private void notifySeekEnd() {
        if (hasSessionStarted) {
            // Reads the stream position directly, which gives the same value getPlayerPosition
            // returns for main content.
            int position = (int) streamInfo.getMainContentPosition();
            comScoreClient.notifyEvent(StreamSenseEventType.PLAY,
                    streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Seeking),
                    position);
        }
    }

    private void notifyBuffering(PlayerType playerType) {
        // Only main content buffering is reported; break buffering sends nothing.
        if (playerType == PlayerType.MAIN_CONTENT) {
            int position = (int) streamInfo.getMainContentPosition();
            comScoreClient.notifyEvent(StreamSenseEventType.BUFFER, position);
        }
    }

    private void notifyClickThrough() {
        // Break positions are always 0, so the click is reported at position 0.
        int position = getPlayerPosition(PlayerType.CONTENT_BREAK);
        comScoreClient.notifyEvent(StreamSenseEventType.AD_CLICK,
                streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.AdClick),
                position);
    }

    /**
     * Returns true when there is no playlist, otherwise whether the video type is catchup.
     */
    private boolean isCatchup() {
        // With a playlist, the video type is compared case-insensitively, so "CatchUp" gives true
        // and any other type false; with no playlist the result is true.
        if (mediaInfo.hasPlaylist()) {
            return mediaInfo.getVideoType().toLowerCase().equals("catchup");
        } else {
            return true;
        }
    }

    /**
     * Get playhead position for comscore API.
     */
    private int getPlayerPosition(PlayerType playerType) {
        int position;

        // Only main content has a real playhead; breaks and any other type report 0.
        switch (playerType) {
            case MAIN_CONTENT:
                position = (int) streamInfo.getMainContentPosition();
                break;
            case CONTENT_BREAK:
                // not needed for adverts
                position = 0;
                break;
            default:
                position = 0;
                break;
        }

        return position;
    }

    @NonNull
    public StreamSensePlaylist getPlaylist() {
        return this.playlist;
    }

    public String getPlaylistId() {
        return comScoreClient.getPlaylistId();
    }

    /**
     * The client and label provider get the new info before it is stored here, so later events use
     * it for positions and labels.
     */
    void updateStreamInfo(StreamInfo streamInfo) {
        comScoreClient.updateStreamInfo(streamInfo);
        streamSenseLabelProvider.updateStreamInfo(streamInfo);
        this.streamInfo = streamInfo;
    }

    @Nullable
    StreamInfo getStreamInfo() {
        return streamInfo;
    }


    /**
     * The playlist is updated as well, alongside the client and label provider, before the field
     * is replaced.
     */
    void updateMediaInfo(MediaInfo mediaInfo) {
        comScoreClient.updateMediaInfo(mediaInfo);
        streamSenseLabelProvider.updateMediaInfo(mediaInfo);
        playlist.updateMediaInfo(mediaInfo);
        this.mediaInfo = mediaInfo;
    }

    @Nullable
    MediaInfo getMediaInfo() {
        return mediaInfo;
    }

}
