/*
 * Turns player tracking events into ComScore StreamSense reports. The constructor creates a
 * StreamSense instance and gives it the playlist labels through the ComScoreClient. After that,
 * each Otto TrackingEvent either picks a clip from the StreamSensePlaylist via setClip or sends a
 * PLAY, PAUSE, END, BUFFER or AD_CLICK notification with a playhead position. Two mutable fields
 * are shared across events: currentPlayerType, which says whether session start and end apply to
 * the main content or to a break, and hasSessionStarted, which suppresses most notifications until
 * PLAYBACK_SESSION_STARTED. Clip lookups depend on PLAYER_PREPARED having asked the playlist to
 * create clips for the main content duration.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.PlayerType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPlugin;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.PlaylistAvailableEvent;
import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

public class StreamSenseCoordinator implements TrackingPlugin {

    private static final String TAG = StreamSenseCoordinator.class.getSimpleName();

    @NonNull
    private final ComScoreClient comScoreClient;

    @NonNull
    private final StreamSensePlaylist playlist;

    @NonNull
    private final StreamSenseLabelProvider streamSenseLabelProvider;

    @Nullable
    private MediaInfo mediaInfo;

    @Nullable
    private StreamInfo streamInfo;

    /**
     * Assigned once in init and passed to the ComScoreClient on every playlist (re)initialisation.
     */
    @NonNull
    private StreamSense streamSense;

    /**
     * Starts as MAIN_CONTENT and is switched by the main/break transition events, so session start
     * and end report against whichever side is playing.
     */
    private PlayerType currentPlayerType;

    /**
     * Gates play, resume, end and seek notifications; pause, buffering and click-through are sent
     * whether or not a session has started.
     */
    private boolean hasSessionStarted;


    /**
     * Constructor.
     */
    public StreamSenseCoordinator(@NonNull ComScoreClient comScoreClient,
                                  @NonNull StreamSensePlaylist playlist,
                                  @Nullable MediaInfo mediaInfo, @Nullable StreamInfo streamInfo,
                                  @NonNull StreamSenseLabelProvider streamSenseLabelProvider) {

        this.comScoreClient = comScoreClient;
        this.playlist = playlist;
        this.mediaInfo = mediaInfo;
        this.streamInfo = streamInfo;
        this.streamSenseLabelProvider = streamSenseLabelProvider;

        // Must come after the field assignments, because init reads comScoreClient and playlist.
        init();
    }


    private void init() {
        streamSense = new StreamSense();
        // Gives the new StreamSense the labels the playlist holds at construction;
        // onPlaylistAvailableEvent repeats this once a playlist arrives.
        comScoreClient.setPlayList(streamSense, playlist.getPlaylistLabels());

        hasSessionStarted = false;
        currentPlayerType = PlayerType.MAIN_CONTENT;
    }

    @Override
    public PluginType getPluginType() {
        return PluginType.STREAMSENSE;
    }

    /**
     * Main actions triggered by Otto events
     */
    @Subscribe
    public void onTrackingEvent(TrackingEvent event) {
        // Every event is dropped until both mediaInfo and streamInfo are non-null, which may only
        // happen later through updateMediaInfo and updateStreamInfo.
        if (mediaInfo != null && streamInfo != null) {
            switch (event.getTrackingEventType()) {
                case PLAYER_PREPARED:
                    // Builds the clips that setClip later looks up by playhead position.
                    playlist.createClips(streamInfo.getMainContentDuration());
                    break;
                case MAIN_CLEANUP_STARTED:
                    notifyEnd(PlayerType.MAIN_CONTENT, true);
                    break;
                case BREAK_CLEANUP_STARTED:
                    notifyEnd(PlayerType.CONTENT_BREAK, true);
                    break;
                case MAIN_SEEKING_STARTED:
                case BREAK_SEEKING_STARTED:
                    notifySeekStart();
                    break;
                case MAIN_SEEKING_COMPLETED:
                case BREAK_SEEKING_COMPLETED:
                    notifySeekEnd();
                    break;
                case MAIN_BUFFER_START:
                    notifyBuffering(PlayerType.MAIN_CONTENT);
                    break;
                case MAIN_BUFFER_END:
                    notifyPlay(PlayerType.MAIN_CONTENT);
                    break;
                case BREAK_BUFFER_START:
                    notifyBuffering(PlayerType.CONTENT_BREAK);
                    break;
                case BREAK_BUFFER_END:
                    notifyPlay(PlayerType.CONTENT_BREAK);
                    break;
                case MAIN_PLAYBACK_PAUSED_STARTED:
                    notifyPause(PlayerType.MAIN_CONTENT);
                    break;
                case BREAK_PLAYBACK_PAUSED_STARTED:
                    notifyPause(PlayerType.CONTENT_BREAK);
                    break;
                case MAIN_PLAYBACK_PAUSED_ENDED:
                    notifyResume(PlayerType.MAIN_CONTENT);
                    break;
                case BREAK_PLAYBACK_PAUSED_ENDED:
                    notifyResume(PlayerType.CONTENT_BREAK);
                    break;
                case MAIN_TO_BREAK_START:
                    // The main clip is ended (not final) while currentPlayerType is still
                    // MAIN_CONTENT, so its END carries the main content position.
                    notifyEnd(PlayerType.MAIN_CONTENT, false);
                    currentPlayerType = PlayerType.CONTENT_BREAK;
                    break;
                case MAIN_TO_BREAK_END:
                    notifyPlay(PlayerType.CONTENT_BREAK);
                    break;
                case BREAK_REQUESTED:
                    setClip(PlayerType.CONTENT_BREAK);
                    break;
                case BREAK_PLAYBACK_ENDED:
                    notifyEnd(PlayerType.CONTENT_BREAK, false);
                    break;
                case BREAK_TO_MAIN_START:
                    currentPlayerType = PlayerType.MAIN_CONTENT;
                    break;
                case BREAK_TO_MAIN_END:
                    // The main clip is selected before PLAY so the play event is attributed to it.
                    setClip(PlayerType.MAIN_CONTENT);
                    notifyPlay(PlayerType.MAIN_CONTENT);
                    break;
                case PLAYBACK_SESSION_STARTED:
                    hasSessionStarted = true;

                    // Selecting the clip before PLAY matters here too; PLAY is sent only because
                    // the flag was set just above.
                    setClip(currentPlayerType);
                    notifyPlay(currentPlayerType);
                    break;
                case PLAYBACK_SESSION_ENDED:
                    // END is sent before the flag is cleared, since notifyEnd does nothing once
                    // hasSessionStarted is false.
                    notifyEnd(currentPlayerType, true);
                    hasSessionStarted = false;
                    break;
                case CLICK_THROUGH:
                    notifyClickThrough();
                    break;
                case BREAK_PLAYBACK_ENDED_NO_ADS:
                    // A break with no ads is reported as a zero-length break: main ends, the break
                    // clip is selected, then the main clip is selected again and play resumes,
                    // leaving currentPlayerType at MAIN_CONTENT.
                    notifyEnd(PlayerType.MAIN_CONTENT, false);
                    currentPlayerType = PlayerType.CONTENT_BREAK;
                    setClip(PlayerType.CONTENT_BREAK);
                    currentPlayerType = PlayerType.MAIN_CONTENT;
                    setClip(PlayerType.MAIN_CONTENT);
                    notifyPlay(PlayerType.MAIN_CONTENT);
                    break;
                default:
                    // Ignore all other events
                    break;
            }
        }
    }

    @Subscribe
    public void onPlaylistAvailableEvent(PlaylistAvailableEvent event) {
        // Reapplies the playlist's current labels to the same StreamSense instance.
        reInitClient();
    }

    private void reInitClient() {
        comScoreClient.setPlayList(streamSense, playlist.getPlaylistLabels());
    }

    /**
     * Obtain the StreamSenseClip for the given position in the video stream and send it to
     * ComScore via the comScoreClient.
     * @param aPlayerType which clip is being played
     */
    private void setClip(PlayerType aPlayerType) {
        StreamSenseClip clip = null;

        // Casts the stream position to int, so any fractional or out-of-range value is truncated.
        int playheadPosition = (int) streamInfo.getMainContentPosition();
        switch (aPlayerType) {
            case MAIN_CONTENT :
                // Live and other non-catchup main content is always looked up at position 0, e.g.
                // a live stream at 120000 ms still gets the clip for 0.
                if (!isCatchup()) {
                    playheadPosition = 0;
                }
                clip = playlist.getClipByPlayheadPosition(StreamSenseClip.ClipType.MainContent, playheadPosition);
                break;

            case CONTENT_BREAK :
                // Breaks are located by the active break's time code from mediaInfo, not by the
                // current playhead.
                clip = playlist.getClipByPlayheadPosition(
                        StreamSenseClip.ClipType.ContentBreak, mediaInfo.getActiveBreakTimeCodeInMs());
                break;
            default:
                // Ignore
                break;
        }

        if (clip != null) {
            comScoreClient.setClip(clip);
        } else {
            // A missing clip is only logged; ComScore keeps whatever clip it had before.
            DebugLog.e(TAG, "In setClip, but no playlist returned");
        }
    }


    /**
     * Notification of going into the playing state.
     * If paused, use {@link #notifyResume}
     */
    private void notifyPlay(PlayerType playerType) {
        if (hasSessionStarted) {
            // For a break, getPlayerPosition gives 0, so PLAY during a break reports position 0.
            int position = getPlayerPosition(playerType);
            comScoreClient.notifyEvent(StreamSenseEventType.PLAY, position);
        }
    }

    private void notifyResume(PlayerType playerType) {
        if (hasSessionStarted) {
            int position = getPlayerPosition(playerType);
            HashMap<String, String> labels = new HashMap<>();
            // Same PLAY event as notifyPlay, plus a label marking it as a resume after pause.
            labels.put("ns_st_ui", "resume");
            comScoreClient.notifyEvent(StreamSenseEventType.PLAY, labels, position);
        }
    }

    private void notifyEnd(PlayerType aPlayerType, boolean aIsFinal) {
        if (hasSessionStarted) {
            int position = getPlayerPosition(aPlayerType);
            // Final ends (cleanup or session end) carry the provider's FinalEnd labels; ends at
            // main/break transitions carry none.
            if (aIsFinal) {
                comScoreClient.notifyEvent(
                        StreamSenseEventType.END, streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.FinalEnd),
                        position);
            } else {
                comScoreClient.notifyEvent(StreamSenseEventType.END, position);
            }
        }
    }

    private void notifyPause(PlayerType aPlayerType) {
        // Not gated on hasSessionStarted, so a pause before session start is still reported.
        int position = getPlayerPosition(aPlayerType);
        HashMap<String, String> labels = new HashMap<>();
        labels.put("ns_st_ui", "pause");
        comScoreClient.notifyEvent(StreamSenseEventType.PAUSE, labels, position);
    }

    // When seeking starts, we will tell StreamSense that playback has paused
    private void notifySeekStart() {
        if (hasSessionStarted) {
            // Seeking is reported as a pause with Seeking labels, always at the main content
            // position, even for break seeks.
            int position = getPlayerPosition(PlayerType.MAIN_CONTENT);
            comScoreClient.notifyEvent(StreamSenseEventType.PAUSE, streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Seeking), position);
        }
    }

    // When seeking completes, we tell StreamSense that playback has resumed
    private void notifySeekEnd() {
        if (hasSessionStarted) {
            // Reads the main content position directly, matching the position notifySeekStart
            // uses.
            int position = (int) streamInfo.getMainContentPosition();
            comScoreClient.notifyEvent(StreamSenseEventType.PLAY, streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.Seeking), position);
        }
    }

    /**
     * Notify ComScore of buffering; only reported for the main content.
     * @param aPlayerType which clip is buffering
     */
    private void notifyBuffering(PlayerType aPlayerType) {
        // Break buffering is ignored; its BUFFER_END still triggers a PLAY through notifyPlay.
        if (aPlayerType == PlayerType.MAIN_CONTENT) {
            int position = (int) streamInfo.getMainContentPosition();
            comScoreClient.notifyEvent(StreamSenseEventType.BUFFER, position);
        }
    }

    private void notifyClickThrough() {
        // Click-throughs are reported at position 0, since CONTENT_BREAK has no tracked position
        // here.
        int position = getPlayerPosition(PlayerType.CONTENT_BREAK);
        comScoreClient.notifyEvent(StreamSenseEventType.AD_CLICK, streamSenseLabelProvider.getLabel(StreamSenseLabelProvider.Type.AdClick), position);
    }

    /*
        Utilities
     */

    /**
     * Whether the media is catchup. Without a playlist it is always treated as catchup.
     */
    private boolean isCatchup() {
        // With a playlist, "CatchUp" or "catchup" gives true and "live" gives false; toLowerCase
        // uses the default locale.
        return mediaInfo.hasPlaylist() ? mediaInfo.getVideoType().toLowerCase().equals("catchup") : true;
    }


    /**
     * The player position; 0 for anything other than the main content
     * @param playerType which clip is targeted
     */
    private int getPlayerPosition(PlayerType playerType) {
        // Any type other than MAIN_CONTENT falls through and keeps 0.
        int position = 0;
        switch (playerType) {
            case MAIN_CONTENT:
                position = (int) streamInfo.getMainContentPosition();
                break;
            case CONTENT_BREAK:
                // Do nothing
                break;
        }
        return position;
    }

    /*
        Access to the components
     */

    @NonNull
    public StreamSensePlaylist getPlaylist() {
        return playlist;
    }

    public String getPlaylistId() {
        return comScoreClient.getPlaylistId();
    }

    /*
        Allow information to be updated via the coordinator
     */

    void updateStreamInfo(StreamInfo streamInfo) {
        // Collaborators get the new StreamInfo first; the field is replaced last, and a null
        // argument makes onTrackingEvent ignore events again.
        comScoreClient.updateStreamInfo(streamInfo);
        streamSenseLabelProvider.updateStreamInfo(streamInfo);
        this.streamInfo = streamInfo;
    }

    @Nullable
    StreamInfo getStreamInfo() {
        return streamInfo;
    }

    void updateMediaInfo(MediaInfo mediaInfo) {
        // The playlist is updated as well, so later clip lookups use the new media details.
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
