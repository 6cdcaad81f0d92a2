package com.valbelio.itvplayerlibrary.player.liveident;

import android.content.Context;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayerlibrary.api.prs.error.PrsException;
import com.valbelio.itvplayerlibrary.api.prs.error.PrsFetchPayload;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;
import com.valbelio.itvplayerlibrary.shared.player.internal.InternalPlayerException;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.PlaybackSessionEndedPayload;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * TrackingAdapter is responsible for sending tracking calls to the {@link TrackingCoordinator},
 * including buffering events.
 * <p>
 * <b>Implementation Details</b><br>
 * This class has an internal class called {@link MediaInfoWrapper} which wraps the
 * {@link MediaInfo} and is used to track the state of the underlying {@link MediaInfo} in this
 * class.
 * <p>
 * If a new item is added to a nonempty currentitems list, we assume we are playing an ad and don't
 * switch away from tracking the main content. So, if the first item in currentItems is not in
 * {@link MediaInfoWrapper#STATE_NEW}, then
 * we will not modify the currentItems in the event of it not being in PLAYER_IDLE state when a new
 * playback item arrives.
 */
@Deprecated
class TrackingAdapter {
    /**
     * Every fatal and non-fatal playback error is sent with this code; no numeric code is read
     * from the exception.
     */
    private static final String TAG = TrackingAdapter.class.getSimpleName();
    private static final int UNKNOWN_ERROR_CODE = -1;

    /**
     * A list of the items we are currently(or to be) tracking; see the rule above in the class
     * javadocs.
     */
    @NonNull
    private final LinkedList<MediaInfoWrapper> mediaInfoList = new LinkedList<>();
    private final TrackingCoordinator trackingCoordinator;
    /**
     * True until the first PLAYER_PLAYING after an idle. While true, buffering is not reported and
     * PLAYER_PLAYING sends session start instead of buffer end.
     */
    private boolean isNew = true;

    /**
     * Simple constructor for creating a new {@link TrackingAdapter}.
     * @param observable An {@link Observable} that we subscribe to for {@link PlayerEvent}s.
     * @param tracker An instance of our {@link TrackingCoordinator} to send the events to.
     */
    public TrackingAdapter(@NonNull Context context, @NonNull Observable<PlayerEvent> observable, @NonNull final TrackingCoordinator tracker) {
        this.trackingCoordinator = tracker;
        // The subscriber field is declared further down, but field initialisers run before the
        // constructor body, so it is already non-null here.
        ExoPlayerRxFunctions.noBufferingEventsUntilPlaybackStartedObservable(observable)
                .subscribe(subscriber);
    }

    public void onPlaybackSessionStart(PlaybackRequest request) {
        // Drops every entry that never reached STATE_SET_UP, so an item whose player never
        // prepared cannot block the new one. Afterwards the head is either a set-up item still
        // playing or the item added next.
        removeStaleEntries();
        log("onPlaybackSessionStart called, so adding media item.");
        this.mediaInfoList.add(createItemWrapper(new SingleInstancePlayerMediaInfo(request)));
        // True only when the new item is alone in the list. Otherwise it waits behind the playing
        // head and is set up on the next PLAYER_IDLE.
        if (mediaInfoList.peek().state == MediaInfoWrapper.STATE_NEW) {
            log("In onPlaybackSessionStart.  Only one media item, so setting it up.");
            mediaInfoList.peek().state = MediaInfoWrapper.STATE_SETTING_UP;
            trackingCoordinator.getPluginManager().setMediaInfo(mediaInfoList.peekFirst().item);
        }
    }

    public void onPlaylistFetched(PrsResult result) {
        log("In onPlaylistFetched");
        if (!mediaInfoList.isEmpty()) {
            log("Populating last media item with the fetched playlist");
            // Goes to the item added by the latest onPlaybackSessionStart; with an empty list the
            // result is dropped.
            mediaInfoList.getLast().item.setPrsResult(result);
        }
    }

    private void sendPlaybackSessionStartEvent() {
        trackingCoordinator.sendTrackingEvent(TrackingEventType.PLAYBACK_SESSION_STARTED);
    }

    private void sendPlaylistError(PrsFetchPayload payload) {
        trackingCoordinator.sendPlaylistFetchFailure(payload.getUrl(), payload.getErrorResponse().getMessage(), payload.getErrorResponse().getTransactionId(), payload.getHttpStatusCode(), payload.getHttpStatusMessage());
    }

    private void sendPlaybackSessionEndEvent(MediaInfo item) {
        // The three long fields are always sent as zero; only the production id comes from the
        // item.
        TrackingPayload payload = new PlaybackSessionEndedPayload(0L, 0L, 0L, item.getProductionId());
        trackingCoordinator.sendTrackingEvent(TrackingEventType.PLAYBACK_SESSION_ENDED, payload);
    }

    private void sendBufferStartEvent() {
        trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_BUFFER_START);
    }

    private void sendBufferEndEvent() {
        trackingCoordinator.sendTrackingEvent(TrackingEventType.MAIN_BUFFER_END);
    }

    private void sendFilteredError(Exception e) {
        // Only the direct cause is checked, so an IllegalStateException deeper in the cause chain
        // is still reported as fatal.
        if (e.getCause() instanceof IllegalStateException) {
            // Errors caused by an IllegalStateException are reported as non fatal
            sendPlayerNonFatalErrorEvent(messageFromException(e));
        } else {
            sendPlayerErrorEvent(messageFromException(e));
        }
    }

    private void sendPlayerErrorEvent(String errorMessage) {
        trackingCoordinator.sendFatalPlaybackError(UNKNOWN_ERROR_CODE, errorMessage);
    }

    private void sendPlayerNonFatalErrorEvent(String errorMessage) {
        trackingCoordinator.sendNonFatalPlaybackError(UNKNOWN_ERROR_CODE, errorMessage);
    }

    private void log(String message) {
        DebugLog.d(TAG, message + " number of playback items: " + mediaInfoList.size());
    }

    private MediaInfoWrapper createItemWrapper(SingleInstancePlayerMediaInfo item) {
        return new MediaInfoWrapper(item);
    }

    /**
     * Remove any {@link MediaInfoWrapper} items from the {@link #mediaInfoList} list that are
     * in a state other than {@link MediaInfoWrapper#STATE_SET_UP}.
     */
    private void removeStaleEntries() {
        // Removal is done after the loop because removing from the LinkedList inside a for-each
        // would throw ConcurrentModificationException.
        List<MediaInfoWrapper> removalItems = new ArrayList<>();

        for (MediaInfoWrapper item : mediaInfoList) {
            if (item.state != MediaInfoWrapper.STATE_SET_UP) {
                log("Found stale item, so removing.");
                removalItems.add(item);
            }
        }
        mediaInfoList.removeAll(removalItems);
    }

    /**
     * A {@link Subscriber} used to check for playback events and attempt to send them to the
     * tracking coordinator.
     */
    private final Subscriber<PlayerEvent> subscriber = new Subscriber<PlayerEvent>() {
        @Override
        public void onCompleted() {
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            // After onError the Observable delivers no further events, so this adapter stops
            // tracking. Only the generic branch below pops an item; playlist and internal player
            // errors leave the list as it is.
            log("In onError.");
            // If the error is a prs error we want to send some specific errors
            // else use the general onPlaybackError
            if (e instanceof PrsException) {
                PrsFetchPayload payload = ((PrsException) e).getPayload();
                sendPlaylistError(payload);
            } else if (e instanceof InternalPlayerException) {
                // if its error from player filter out inproper errors
                sendFilteredError((Exception) e);
            } else {
                sendPlayerErrorEvent(messageFromException(e));
                // If the list isn't empty, we must be playing something, so remove the offending
                // item.
                if (!mediaInfoList.isEmpty()) {
                    // Removes the head, which is the item currently being tracked, not the most
                    // recently added one.
                    mediaInfoList.pop();
                }
            }
        }

        @Override
        public void onNext(PlayerEvent playerEvent) {
            switch (playerEvent.getEventType()) {
                case PLAYER_IDLE:
                    // The next PLAYER_PLAYING becomes a session start, and buffering is ignored
                    // until then.
                    isNew = true;

                    log("Player idle event received.");
                    // Order matters: ending and popping the finished head first lets a queued
                    // STATE_NEW item become head and be set up by the next check in this same
                    // event.
                    if (!mediaInfoList.isEmpty() && mediaInfoList.peek().state == MediaInfoWrapper.STATE_SET_UP) {
                            log("We have a media item, so sending end event for it.");
                            sendPlaybackSessionEndEvent(mediaInfoList.pop().item);
                    }

                    if (!mediaInfoList.isEmpty() && mediaInfoList.peekFirst().state == MediaInfoWrapper.STATE_NEW) {
                            log("New media item available, so setting up.");
                            mediaInfoList.peekFirst().state = MediaInfoWrapper.STATE_SETTING_UP;
                            trackingCoordinator.getPluginManager().setMediaInfo(mediaInfoList.peekFirst().item);
                    }
                    break;
                case PLAYER_BUFFERING:
                    // only report buffering once playback has started
                    if (!isNew) {
                        sendBufferStartEvent();
                    }
                    break;
                case PLAYER_PREPARING:
                    // If there is more than one item in the list, one will be setting up in PLAYER_IDLE
                    // and the other will be set up
                    if (mediaInfoList.peek() != null) {
                        // Only the head is promoted; STATE_SET_UP is what lets an item survive
                        // removeStaleEntries and get an end event on idle.
                        mediaInfoList.peek().state = MediaInfoWrapper.STATE_SET_UP;
                    }
                    break;
                case PLAYER_PLAYING:
                    // need to know if it is buffering - we use isNew as a flag
                    if (isNew) {
                        log("PLAYER_PLAYING event received");
                        sendPlaybackSessionStartEvent();
                        isNew = false;
                    } else {
                        sendBufferEndEvent();
                    }
                    break;
                case PLAYER_SETUP_FAILURE:
                case PLAYER_FATAL_ERROR:
                    // Only ExceptionThrownEvent carries an exception payload; for other failure
                    // events the item is removed without an error being sent.
                    if (playerEvent instanceof ExceptionThrownEvent) {
                        sendFilteredError((Exception) playerEvent.getPayload());
                    }
                    log("PLAYER_FATAL_ERROR or PLAYER_SETUP_FAILURE event received");
                    // If the list isn't empty, we must be playing something, so remove the offending
                    // item.
                    if (!mediaInfoList.isEmpty()) {
                        mediaInfoList.pop();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A wrapper class used to keep a reference to the underlying {@link MediaInfo} item we are
     * interested in and a state indicating the progress of the tracking call.
     */
    static class MediaInfoWrapper {
        @Retention(RetentionPolicy.SOURCE)
        @interface State {
        }

        /**
         * Progress is NEW, then SETTING_UP once the media info goes to the plugin manager, then
         * SET_UP on PLAYER_PREPARING. A new wrapper starts at STATE_NEW because the int field
         * defaults to 0.
         */
        static final int STATE_NEW = 0;
        static final int STATE_SETTING_UP = 1;
        static final int STATE_SET_UP = 2;
        SingleInstancePlayerMediaInfo item;
        int state;

        public MediaInfoWrapper(SingleInstancePlayerMediaInfo item) {
            this.item = item;
        }
    }

    /**
     * Converts the stacktrace of a {@link Throwable} to a String and returns it.
     */
    private String messageFromException(Throwable exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // Writes the full trace including causes, so the reported text is multi-line, not just the
        // message.
        exception.printStackTrace(pw);
        return sw.toString();
    }
}
