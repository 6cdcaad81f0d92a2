package com.valbelio.itvplayerlibrary.tracking.peslegacy;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.pespayload.message.PlaylistErrorMessage;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaPlayerTrackingPlugin;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPlugin;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.FatalPlaybackError;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.NonFatalPlaybackError;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.PlaylistFetchFailure;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.PlaylistHeadCheckFailure;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;

/**
 * PES tracking plugin that translates tracking events into PES specific actions.
 */
@Deprecated
public class PesCoordinator implements MediaPlayerTrackingPlugin {

    private static final String TAG = PesCoordinator.class.getSimpleName();
    private static final String MAIN_CONTENT = "main";
    private static final String ADVERT_CONTENT = "advert";

    private final ArrayList<PesEvent> iEventStream;
    private final PesEventSender pesEventSender;
    @Nullable
    private MediaInfo mediaInfo;
    /**
     * Boxed and null until the first reset(); the unboxing checks in onTrackingEvent therefore
     * rely on setMediaInfo having run first.
     */
    private Boolean playerLaunched;
    private boolean inTransition;
    /**
     * Set when playback is closed early for a player switch, so the old player's next
     * PLAYBACK_SESSION_ENDED is swallowed once. reset() leaves it untouched.
     */
    private boolean isInTransitionBetweenPlayers;

    public PesCoordinator(PesEventSender pesEventSender) {
        this.iEventStream = new ArrayList<>();
        this.pesEventSender = pesEventSender;
    }

    @Override
    public TrackingPlugin.PluginType getPluginType() {
        return TrackingPlugin.PluginType.PES;
    }

    @Override
    public void setMediaInfo(@Nullable MediaInfo mediaInfo) {
        // Must run while this.mediaInfo and the sender still hold the outgoing media, and before
        // reset() empties the stream, so the closing Playback end is measured and sent for the old
        // session.
        tryHandleTransitionBetweenPlayers(this.mediaInfo, mediaInfo);
        this.mediaInfo = mediaInfo;
        pesEventSender.setMediaInfo(mediaInfo);

        // Starts a fresh session. The PlayerLaunch Begin below becomes the first stream entry,
        // which is where the playback-complete time is measured from.
        reset();
        addEvent(PesEvent.QosEventType.PlayerLaunch, PesEvent.QosEventState.Begin);
        addEvent(PesEvent.QosEventType.Playback, PesEvent.QosEventState.Begin);
    }

    /**
     * Adds an event to the internal stream of events.
     *
     * @param aEventType The QosEventType enum associated with the event
     * @param aEventState The QosEventState enum associated with the event
     */
    public void addEvent(PesEvent.QosEventType aEventType, PesEvent.QosEventState aEventState) {

        // Each type alternates Begin and End. A repeat of the last state for that type is dropped,
        // so a second Begin keeps the original start time. Repeated SingleEvents are dropped the
        // same way.
        PesEvent lastEvent = getLastEventByType(aEventType);
        if (lastEvent != null && lastEvent.getState() == aEventState) {
            DebugLog.d(TAG, "Duplicate event " + aEventType + " with state " + aEventState + " received. Dropping.");
            return;
        }
        // An End only counts after an open Begin. This also drops End events that arrive after
        // reset() has emptied the stream.
        if (aEventState == PesEvent.QosEventState.End && (lastEvent == null
                || lastEvent.getState() == PesEvent.QosEventState.End)) {
            DebugLog.d(TAG, aEventType + " end event received without corresponding start. Dropping.");
            return;
        }

        DebugLog.i(TAG, "Added event " + aEventType + " with state " + aEventState);
        PesEvent pesEvent = new PesEvent(aEventType, aEventState);
        iEventStream.add(pesEvent);

        // PlayerLaunch and Playback send nothing on Begin; only their End reaches the sender.
        if (aEventState == PesEvent.QosEventState.Begin) {
            beginEventPesDumper(pesEvent);
        }

        // SingleEvent also takes the end path. Its reported time comes from whichever Begin/End
        // pair of that type precedes it, or 0 if there is none.
        if (aEventState == PesEvent.QosEventState.End || aEventState == PesEvent.QosEventState.SingleEvent) {
            endEventPesDumper(pesEvent);
            eventDumper(aEventType);
        }
    }

    /**
     * Calculates how long a particular event type has been active
     * @param aEventType The QosEventType enum of the event to be queried
     * @return How long the event has been active in milliseconds
     */
    public long getTotalEventTime(PesEvent.QosEventType aEventType) {

        // Sums every closed Begin-to-End pair in order and leaves out a Begin that is still open.
        // For example, pairs at 1000→1300 and 2000→2500 ms give 300 + 500 = 800.
        long totalTime = 0;
        Date startTime = new Date();
        Date endTime;

        for (int i = 0; i < iEventStream.size(); i++) {
            PesEvent event = iEventStream.get(i);

            if (event.getType() == aEventType) {
                switch (event.getState()) {
                    case Begin:
                        startTime = event.getTime();
                        break;

                    case End:
                        endTime = event.getTime();
                        totalTime += (endTime.getTime() - startTime.getTime());
                        break;

                    // Single events are not counted
                    default:
                        break;
                }
            }
        }
        return totalTime;
    }

    /**
     * Calculates how long a particular event type was active for.
     * @param aEventType The QosEventType enum of the event to be queried
     * @return How long the last occurrence of the event type was active in milliseconds
     */
    private long getLastEventTime(PesEvent.QosEventType aEventType) {
        // Only the most recent pair is measured. This is called right after an End is appended, so
        // 5000→5250 gives 250. If no End follows the last Begin, the interval runs to now; with no
        // Begin at all the result is 0.
        long totalTime = 0;
        Date startTime;
        Date endTime = new Date();

        for (int i = iEventStream.size() - 1; i >= 0; i--) {
            PesEvent event = iEventStream.get(i);

            if (event.getType() == aEventType) {
                switch (event.getState()) {
                    case Begin:
                        // The first start found walking backwards closes the measurement
                        startTime = event.getTime();
                        totalTime += (endTime.getTime() - startTime.getTime());
                        return totalTime;

                    case End:
                        // Record the end time to measure against
                        endTime = event.getTime();
                        break;

                    // Single events are not counted
                    default:
                        break;
                }
            }
        }
        return totalTime;
    }

    /**
     * Gets the number of times a particular event has been triggered
     * @param aEventType The QosEventType enum of the event to be queried
     * @return Number of times the event has been triggered
     */
    public int getEventCount(PesEvent.QosEventType aEventType) {
        // Counts Begins, so an occurrence still in progress is included.
        int eventCount = 0;

        for (int i = 0; i < iEventStream.size(); i++) {
            PesEvent event = iEventStream.get(i);

            if (event.getType() == aEventType &&
                    event.getState() == PesEvent.QosEventState.Begin) {
                eventCount++;
            }
        }
        return eventCount;
    }

    /**
     * Gets information related to the last event of a particular type
     * @param aEventType The QosEventType enum of the event to be queried
     * @return Information of the last event as a PesEvent or null if the event is not found
     */
    public PesEvent getLastEventByType(PesEvent.QosEventType aEventType) {
        PesEvent event = null;
        for (int i = iEventStream.size() - 1; i >= 0; i--) {
            if (iEventStream.get(i).getType() == aEventType) {
                event = iEventStream.get(i);
                break;
            }
        }
        return event;
    }

    /**
     * Gets information related to the last event added to the event stream.
     * @return Information of the last event as a PesEvent or null if there a no events in the stream.
     */
    public PesEvent getLastEvent() {
        if (iEventStream.size() > 0) {
            return iEventStream.get(iEventStream.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * Calculates how long the session has been active for- ie The length between the first event
     * in the stream and the current time.
     * @return Number of milliseconds the session has been active
     */
    private long getPlaybackTime() {
        // Try and get the start time of the session
        Date startTime =  iEventStream.get(0).getTime();

        // Get the current time
        Date endTime =  new Date();

        // Obtain the difference in time
        return endTime.getTime() - startTime.getTime();
    }

    @Subscribe
    public void onPlaylistFetchFailure(PlaylistFetchFailure event) {
        PlaylistErrorMessage playlistErrorMessage = new PlaylistErrorMessage(event.getPlaylistMessage(), event.getTransactionId());
        pesEventSender.sendPlaylistError(event.getUrl(), playlistErrorMessage, event.getHttpStatusCode(), event.getHttpStatusMessage());
        // Emptying the stream leaves no open Playback. A later session end then sends no playback
        // complete until setMediaInfo starts a new session.
        reset();
    }

    @Subscribe
    public void onPlaylistHeadCheckFailure(PlaylistHeadCheckFailure event) {
        pesEventSender.sendPlaylistError(event.getUrl(), event.getHttpStatusMessage(), event.getHttpStatusCode(), event.getHttpStatusMessage());
        reset();
    }

    @Subscribe
    public void onFatalPlaybackError(FatalPlaybackError event) {
        pesEventSender.sendFatalError(getMainContentUri(), event.getErrorMessage());
        // As with playlist failures, the stream is emptied and later End events are dropped.
        reset();
    }

    @Subscribe
    public void onNonFatalPlaybackError(NonFatalPlaybackError event) {
        // Non-fatal errors leave the stream intact, so the session keeps being measured.
        pesEventSender.sendNonFatalError(getMainContentUri(), event.getErrorMessage());
    }

    @Subscribe
    public void onTrackingEvent(TrackingEvent event) {
        switch (event.getTrackingEventType()) {
            case MAIN_BUFFER_START:
                // Buffering reported while switching between main and break content is ignored;
                // the transition events time that gap instead.
                if (!inTransition) {
                    addEvent(PesEvent.QosEventType.MainContentBuffering, PesEvent.QosEventState.Begin);
                }
                break;

            case MAIN_BUFFER_END:
                if (!inTransition) {
                    addEvent(PesEvent.QosEventType.MainContentBuffering, PesEvent.QosEventState.End);
                }
                break;

            case BREAK_BUFFER_START:
                if (!inTransition) {
                    addEvent(PesEvent.QosEventType.BreakBuffering, PesEvent.QosEventState.Begin);
                }
                break;

            case BREAK_BUFFER_END:
                if (!inTransition) {
                    addEvent(PesEvent.QosEventType.BreakBuffering, PesEvent.QosEventState.End);
                }
                break;

            case BREAK_TO_MAIN_START:
                addEvent(PesEvent.QosEventType.AdToMain, PesEvent.QosEventState.Begin);
                inTransition = true;
                break;

            case BREAK_TO_MAIN_END:
                addEvent(PesEvent.QosEventType.AdToMain, PesEvent.QosEventState.End);
                inTransition = false;
                break;

            case PLAYBACK_SESSION_ENDED:
                // The player switch already sent the Playback end, and setMediaInfo opened a new
                // Playback. Consuming this notice keeps it from closing the new session.
                if (isInTransitionBetweenPlayers) {
                    isInTransitionBetweenPlayers = false;
                } else {
                    notifyPlaybackEnd();
                }
                break;

            case PLAYBACK_SESSION_STARTED:
                // For StartUpComplete to be reported the PlayerLaunch event must be in the stream
                if (!playerLaunched) {
                    addEvent(PesEvent.QosEventType.PlayerLaunch, PesEvent.QosEventState.End);
                    playerLaunched = true;
                }
                break;

            case MAIN_TO_BREAK_START:
                // Before the session starts, no MainToAd Begin is recorded, yet the transition
                // flag is still raised. The matching End is then dropped by addEvent because it
                // has no Begin.
                if (playerLaunched) {
                    addEvent(PesEvent.QosEventType.MainToAd, PesEvent.QosEventState.Begin);
                }
                inTransition = true;
                break;

            case MAIN_TO_BREAK_END:
                addEvent(PesEvent.QosEventType.MainToAd, PesEvent.QosEventState.End);
                inTransition = false;
                break;

            case AD_TO_AD_START:
                addEvent(PesEvent.QosEventType.AdToAd, PesEvent.QosEventState.Begin);
                inTransition = true;
                break;

            case AD_TO_AD_END:
                addEvent(PesEvent.QosEventType.AdToAd, PesEvent.QosEventState.End);
                inTransition = false;
                break;

            default:
                break;
        }
    }

    /**
     * Dumps debug information of a particular event to the log
     *
     * @param aEventType The QosEventType enum of the event to be dumped
     */
    private void eventDumper(PesEvent.QosEventType aEventType) {
        switch(aEventType) {
            case PlayerLaunch:
                DebugLog.i(TAG, "Startup took " + getTotalEventTime(PesEvent.QosEventType.PlayerLaunch) + "ms");
                break;

            case MainContentBuffering:
                DebugLog.i(TAG, "Cumulative main content buffering: " + getTotalEventTime(PesEvent.QosEventType.MainContentBuffering) + "ms");
                DebugLog.i(TAG, "Number of main content buffering events: " + getEventCount(PesEvent.QosEventType.MainContentBuffering));
                break;

            case BreakBuffering:
                DebugLog.i(TAG, "Cumulative break content buffering: " + getTotalEventTime(PesEvent.QosEventType.BreakBuffering) + "ms");
                DebugLog.i(TAG, "Number of break content buffering events: " + getEventCount(PesEvent.QosEventType.BreakBuffering));
                break;

            case MainToAd:
                DebugLog.i(TAG, "Cumulative main to ad transition time: " + getTotalEventTime(PesEvent.QosEventType.MainToAd) + "ms");
                DebugLog.i(TAG, "Number of main to ad transition events: " + getEventCount(PesEvent.QosEventType.MainToAd));
                break;

            case AdToAd:
                DebugLog.i(TAG, "Cumulative ad to ad transition time: " + getTotalEventTime(PesEvent.QosEventType.AdToAd) + "ms");
                DebugLog.i(TAG, "Number of ad to ad transition events: " + getEventCount(PesEvent.QosEventType.AdToAd));
                break;

            case AdToMain:
                DebugLog.i(TAG, "Cumulative ad to main transition time: " + getTotalEventTime(PesEvent.QosEventType.AdToMain) + "ms");
                DebugLog.i(TAG, "Number of ad to main transition events: " + getEventCount(PesEvent.QosEventType.AdToMain));
                break;

            default:
                break;
        }
    }

    /**
     * Maps QoS event type to the corresponding PES method to be fired
     * @param aEvent Pes event to be fired
     */
    private void beginEventPesDumper(PesEvent aEvent) {
        PesEvent.QosEventType type = aEvent.getType();
        switch (type) {
            case MainContentBuffering:
                pesEventSender.sendBufferStart(MAIN_CONTENT);
                break;
            case BreakBuffering:
                pesEventSender.sendBufferStart(ADVERT_CONTENT);
                break;
            case MainToAd:
                pesEventSender.sendPesTransitionStart(MAIN_CONTENT, ADVERT_CONTENT);
                break;
            case AdToAd:
                pesEventSender.sendPesTransitionStart(ADVERT_CONTENT, ADVERT_CONTENT);
                break;
            case AdToMain:
                pesEventSender.sendPesTransitionStart(ADVERT_CONTENT, MAIN_CONTENT);
                break;
            default:
                break;
        }
    }

    private void endEventPesDumper(PesEvent aEvent) {
        // For Playback this value is unused; getPlaybackTime measures from the first stream entry
        // instead.
        long lastEventTime = getLastEventTime(aEvent.getType());
        PesEvent.QosEventType type = aEvent.getType();
        switch (type) {
            case PlayerLaunch:
                pesEventSender.sendStartUpComplete(lastEventTime);
                break;
            case MainContentBuffering:
                pesEventSender.sendBufferEnd(MAIN_CONTENT, lastEventTime);
                break;
            case BreakBuffering:
                pesEventSender.sendBufferEnd(ADVERT_CONTENT, lastEventTime);
                break;
            case MainToAd:
                pesEventSender.sendPesTransitionEnd(MAIN_CONTENT, ADVERT_CONTENT, lastEventTime);
                break;
            case AdToAd:
                pesEventSender.sendPesTransitionEnd(ADVERT_CONTENT, ADVERT_CONTENT, lastEventTime);
                break;
            case AdToMain:
                pesEventSender.sendPesTransitionEnd(ADVERT_CONTENT, MAIN_CONTENT, lastEventTime);
                break;
            case Playback:
                // A Playback End can only be added after its Begin, so the stream is non-empty
                // here. The time runs from the PlayerLaunch Begin added in setMediaInfo up to now.
                pesEventSender.sendPlaybackComplete(getPlaybackTime());
                break;
            default:
                break;
        }
    }

    private void notifyPlaybackEnd() {
        PesEvent lastMainContentBufferingEvent = getLastEventByType(PesEvent.QosEventType.MainContentBuffering);
        PesEvent lastBreakBufferingEvent = getLastEventByType(PesEvent.QosEventType.BreakBuffering);

        // Open buffering is closed first so that its buffer end reaches the sender before playback
        // complete.
        if (lastMainContentBufferingEvent != null && lastMainContentBufferingEvent.getState() == PesEvent.QosEventState.Begin) {
            addEvent(PesEvent.QosEventType.MainContentBuffering, PesEvent.QosEventState.End);
        }

        if (lastBreakBufferingEvent != null && lastBreakBufferingEvent.getState() == PesEvent.QosEventState.Begin) {
            addEvent(PesEvent.QosEventType.BreakBuffering, PesEvent.QosEventState.End);
        }

        // Dropped by addEvent when Playback is not open, for example after an error reset or a
        // second end.
        addEvent(PesEvent.QosEventType.Playback, PesEvent.QosEventState.End);
    }

    private String getMainContentUri() {
        // Null when no media has been set or it was set to null.
        return mediaInfo == null ? null : mediaInfo.getMainContentUrl();
    }

    private void reset() {
        // isInTransitionBetweenPlayers and mediaInfo survive a reset.
        iEventStream.clear();
        playerLaunched = false;
        inTransition = false;
    }

    private void tryHandleTransitionBetweenPlayers(MediaInfo currentMediaInfo, MediaInfo newMediaInfo) {
        // Playback ends early only when both media are known, the player type changes and Playback
        // is still open. A null on either side skips this.
        if (currentMediaInfo != null
            && newMediaInfo != null
            && currentMediaInfo.getVideoPlayerType() != newMediaInfo.getVideoPlayerType()) {
            PesEvent playbackEvent = getLastEventByType(PesEvent.QosEventType.Playback);
            if (playbackEvent != null && playbackEvent.getState() != PesEvent.QosEventState.End) {
                isInTransitionBetweenPlayers = true;
                notifyPlaybackEnd();
            }
        }
    }
}
