/*
 * Runs two media player instances, one for main content and one for content breaks, behind a
 * single PlayerInternal interface, and turns their callbacks into bus events and error reports.
 * Each player is paired with an event registry in two EnumMaps keyed by PlayerType, and suspend
 * and resume calls stop or start that registry along with its player. Play and pause go to the
 * "active" player, which is the first map entry that is not suspended. setBaseLayout must run
 * before any callback is handled, because it attaches the two listeners. Those listeners tag each
 * callback with its player type and pass it to doVOEvent, doVOSyncEvent or doVOInstanceEvent.
 * Errors go to the ErrorManager, and state changes go to the bus as PlayerStreamEvents.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.valbelio.itvplayerlibrary.eventregistry.PlayerEvent;
import com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlayerPreparingState;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerErrorEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerStreamEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerErrorPayload;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerOpenUriPayload;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.valbelio.itvplayerlibrary.visualon.VisualOnError;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstanceListener;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;
import com.visualon.OSMPPlayer.VOOSMPType;

import java.util.EnumMap;
import java.util.Map;

public class VisualOnPlayerInternal implements PlayerInternal {
    private static final String TAG = VisualOnPlayerInternal.class.getSimpleName();
    private ErrorManager errorManager;
    private EventBusVarious bus;
    /**
     * Position read only in the OpenOk case for main content, so it must be set before the main
     * player reports OpenOk. Zero, the default, or a negative value means no seek is made.
     */
    private int startPosition;
    /**
     * Only MAIN_CONTENT and CONTENT_BREAK are ever stored. EnumMap iterates in PlayerType
     * declaration order, and that order decides which player getActivePlayer picks when neither is
     * suspended.
     */
    private EnumMap<PlayerType, VisualOnPlayerInstance> players = new EnumMap<>(PlayerType.class);
    /**
     * Holds one registry per player under the same keys as the players map. Each holds the timed
     * PlayerEvents for its player and is started and stopped in step with that player's playback.
     */
    private EnumMap<PlayerType, PlayerEventRegistry> registries = new EnumMap<>(PlayerType.class);

    /**
     * Only fills the two maps and stores collaborators; no listener is attached yet, so player
     * callbacks are not handled until setBaseLayout runs.
     */
    public VisualOnPlayerInternal(
            EventBusVarious aBus,
            @NonNull VisualOnPlayerInstance mainPlayer,
            @NonNull VisualOnPlayerInstance breakPlayer,
            @NonNull PlayerEventRegistry mainPlayerEventRegistry,
            @NonNull PlayerEventRegistry breakPlayerEventRegistry,
            ErrorManager errorManager) {
        this.bus = aBus;
        this.registries.put(PlayerType.MAIN_CONTENT, mainPlayerEventRegistry);
        this.registries.put(PlayerType.CONTENT_BREAK, breakPlayerEventRegistry);
        this.players.put(PlayerType.MAIN_CONTENT, mainPlayer);
        this.players.put(PlayerType.CONTENT_BREAK, breakPlayer);

        this.errorManager = errorManager;

    }

    @Override
    public void setBaseLayout(RelativeLayout aBaseLayout) {
        // Both instances render into the same layout.
        for (Map.Entry<PlayerType, VisualOnPlayerInstance> player : players.entrySet()) {
            player.getValue().setVideoLayout(aBaseLayout);
        }
        // Listeners are attached only here, so each player's callbacks pass through a listener
        // that fixes its PlayerType.
        getMainPlayer().setInstanceListener(mainPlayerListener);
        getBreakPlayer().setInstanceListener(breakPlayerListener);
    }

    @Override
    public void destroy() {
        // DESTROY_REQUESTED is posted for ALL before any teardown starts. Players already
        // destroyed or being destroyed are skipped. Each remaining player is destroyed, and its
        // Destroyed instance event later reaches closePlayer. Registries are stopped last.
        bus.post(new PlayerStreamEvent(PlayerType.ALL, PlayerEventType.DESTROY_REQUESTED));
        for (Map.Entry<PlayerType, VisualOnPlayerInstance> player : players.entrySet()) {
            if (!player.getValue().isPlayerDestroyed() && !player.getValue().isDestroying()) {
                player.getValue().destroy();
            }
        }
        for (Map.Entry<PlayerType, PlayerEventRegistry> registry : registries.entrySet()) {
            registry.getValue().stop();
        }
    }

    @Override
    public void play() {
        // Acts on whichever player is not suspended; when both are suspended nothing happens.
        if (getActivePlayer() != null) {
            getActivePlayer().play(0);
        }
    }

    @Override
    public void pause() {
        if (getActivePlayer() != null) {
            getActivePlayer().pause();
        }
    }

    @Override
    public boolean isPlaying() {
        // Returns false when both players are suspended.
        return getActivePlayer() != null ? getActivePlayer().isPlaying() : false;
    }

    @Override
    public boolean canPause() {
        return getActivePlayer() != null ? getActivePlayer().canPausePlay() : false;
    }

    @Override
    public long getMainPlayerPosition() {
        return getMainPlayer().getPosition();
    }

    @Override
    public long getMainDuration() {
        return getMainPlayer().getDuration();
    }

    @Override
    public long getBreakDuration() {
        return getBreakPlayer().getDuration();
    }

    @Override
    public void setUri(PlayerType aPlayerType, String aUri, boolean aPlayWhenReady) {
        // aPlayerType must be MAIN_CONTENT or CONTENT_BREAK, the only keys stored; ALL maps to
        // nothing, so get returns null and the call throws. A null URI also throws at trim.
        players.get(aPlayerType).openUri(aUri.trim(), 0, aPlayWhenReady);
    }

    @Override
    public boolean canSetupMainStream() {
        return getMainPlayer().canSetupStream();
    }

    @Override
    public boolean canPlayBreak() {
        // While main is still preparing, a break may play only if main was not asked to play when
        // ready. Otherwise && binds before ||, so the result is true when the break player cannot
        // pause-play and main is either suspended or complete. Example: main suspended and break
        // canPausePlay false gives true; main running and not complete gives false.
        PlayerPreparingState mainPreparingState = getMainPlayer().getPreparingState();
        if (mainPreparingState != null && mainPreparingState.isPreparing()) {
            return !mainPreparingState.isPlayWhenReady();
        } else {
            return getMainPlayer().isSuspended() && !getBreakPlayer().canPausePlay()
                    || getMainPlayer().isComplete() && !getBreakPlayer().canPausePlay();
        }
    }

    @Override
    public boolean canPreloadBreak() {
        // A break is preloaded only into a suspended break player.
        return getBreakPlayer().isSuspended();
    }

    @Override
    public void seekTo(long aPositionToSeekToInMs) {
        // Always seeks the main player, whichever player is active.
        getMainPlayer().seekTo(aPositionToSeekToInMs);
    }

    @Override
    public void registerEvent(PlayerType aPlayerType, PlayerEvent aEvent) {
        DebugLog.d(TAG, "registerEvent called for player type " + aPlayerType + " event type: " +
                aEvent.getEventType() + " event timecode: " + aEvent.getTimecode());
        // Only the two stored types have registries; any other type makes get return null and the
        // call throw.
        registries.get(aPlayerType).registerEvent(aEvent);
    }

    @Override
    public void suspendMainPlayer() {
        // The registry is stopped before the player is suspended, so its timed events stop firing
        // for the suspended stream.
        getMainPlayerEventRegistry().stop();
        getMainPlayer().suspend();
    }

    @Override
    public void suspendBreakPlayer() {
        getBreakPlayerEventRegistry().stop();
        getBreakPlayer().suspend();
    }

    @Override
    public void resumeMainPlayer() {
        // A finished main stream is not resumed. COMPLETED is posted again instead, and the
        // registry stays stopped.
        if (getMainPlayer().isComplete()) {
            bus.post(new PlayerStreamEvent(PlayerType.MAIN_CONTENT, PlayerEventType.COMPLETED));
        } else {
            // The registry starts before the player resumes, which is the reverse of the suspend
            // order.
            getMainPlayerEventRegistry().start();
            getMainPlayer().resume();
        }
    }

    @Override
    public void resumeBreakPlayer() {
        getBreakPlayerEventRegistry().start();
        getBreakPlayer().resume();
    }

    @Override
    public boolean isMainPlayerSuspended() {
        return getMainPlayer().isSuspended();
    }

    @Override
    public boolean isBreakPlayerSuspended() {
        return getBreakPlayer().isSuspended();
    }

    @Override
    public boolean isComplete() {
        return getMainPlayer().isComplete();
    }

    @Override
    public int getBitrate() {
        return getMainPlayer().getCurrentBitrate();
    }

    @Override
    public void setStartPosition(int aStartPosition) {
        // Only stored here; the OpenOk handler reads it.
        startPosition = aStartPosition;
    }

    @Override
    public void setIsAudioDescribed(boolean aIsAudioDescribedContent) {
        getMainPlayer().setIsPlayingADContent(aIsAudioDescribedContent);

    }

    /**
     * Both listener objects only forward to the shared handlers with their own PlayerType. This
     * lets one set of handlers know which player raised each callback.
     */
    private VisualOnPlayerInstanceListener mainPlayerListener = new VisualOnPlayerInstanceListener() {

        @Override
        public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID aEventId,
                                                        int aArg1,
                                                        int aArg2,
                                                        Object aArg3) {

            return doVOEvent(PlayerType.MAIN_CONTENT, aEventId, aArg1, aArg2, aArg3);

        }

        @Override
        public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID aEventId,
                                                            int aArg1,
                                                            int aArg2,
                                                            Object aArg3) {

            return doVOSyncEvent(PlayerType.MAIN_CONTENT, aEventId, aArg1, aArg2, aArg3);

        }

        @Override
        public void onVOInstanceEvent(@NonNull VOInstanceEvent aEvent, Bundle aBundle) {
            doVOInstanceEvent(PlayerType.MAIN_CONTENT, aEvent, aBundle);

        }

    };
    private VisualOnPlayerInstanceListener breakPlayerListener = new VisualOnPlayerInstanceListener() {

        @Override
        public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID aEventId, int aArg1, int aArg2, Object aArg3) {
            return doVOEvent(PlayerType.CONTENT_BREAK, aEventId, aArg1, aArg2, aArg3);
        }

        @Override
        public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID aEventId, int aArg1, int aArg2, Object aArg3) {

            return doVOSyncEvent(PlayerType.CONTENT_BREAK, aEventId, aArg1, aArg2, aArg3);

        }

        @Override
        public void onVOInstanceEvent(@NonNull VOInstanceEvent aEvent, Bundle aBundle) {
            doVOInstanceEvent(PlayerType.CONTENT_BREAK, aEvent, aBundle);
        }
    };

    /**
     * Maps a player event to a VisualOnError entry. For the two adaptive streaming events, the
     * kind is carried in aArg1 and is first decoded into the matching warning or error enum; any
     * other event is looked up by its own id. aArg2 and aArg3 are not read. An event with no
     * entry, or with an entry that is neither fatal nor an error, is dropped. The return is always
     * ERR_NONE.
     */
    private VOOSMPType.VO_OSMP_RETURN_CODE doVOEvent(PlayerType aPlayerType,
                                                     VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID aEventId,
                                                     int aArg1,
                                                     int aArg2,
                                                     Object aArg3) {
        // errorMessage stays null unless an entry is found, and it is read only in that case.
        VisualOnError visualOnError = null;

        String errorMessage = null;
        switch (aEventId) {
            case VO_OSMP_SRC_CB_ADAPTIVE_STREAM_WARNING: {
                VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT eventId =
                        VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.valueOf(aArg1);

                visualOnError = VisualOnError.find(eventId);
                if (visualOnError != null) {
                    errorMessage = "VO_OSMP_SRC_CB_ADAPTIVE_STREAM_WARNING :: " + visualOnError.name();
                }

            }
            break;

            case VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR: {
                VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT eventId =
                        VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.valueOf(aArg1);

                visualOnError = VisualOnError.find(eventId);
                if (visualOnError != null) {

                    errorMessage = "VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT :: " + visualOnError.name();
                }

            }
            break;

            default: {
                visualOnError = VisualOnError.find(aEventId);
                if (visualOnError != null) {
                    // Unlike the two adaptive cases, the message is the entry name with no
                    // callback prefix.
                    errorMessage = visualOnError.name();
                }

            }
            break;
        }

        if (visualOnError != null) {
            // Fatal is checked before isError, so an entry that is both is reported once, as
            // fatal.
            if (visualOnError.isFatal()) {
                DebugLog.e(TAG, "In doVOEvent.  Notifying player fatal error");
                notifyPlayerSpecificError(visualOnError.getErrorCode(), errorMessage, aPlayerType, true);
            } else if (visualOnError.isError()) {

                notifyPlayerSpecificError(visualOnError.getErrorCode(), errorMessage, aPlayerType, false);
            }
        }


        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /**
     * Looks errors up by the sync event id alone; the arguments reach only the debug log. Each
     * call starts a new thread, so reports from several sync events can reach the ErrorManager in
     * any order and off the calling thread. ERR_NONE is returned without waiting for the lookup.
     */
    private VOOSMPType.VO_OSMP_RETURN_CODE doVOSyncEvent(final PlayerType aPlayerType,
                                                         final VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID aEventId,
                                                         final int aArg1,
                                                         final int aArg2,
                                                         final Object aArg3) {
        DebugLog.d(TAG, "doVOSyncEvent type:" + aPlayerType.name() + " id:" + aEventId.name() + " arg1:" + aArg1 + " arg2:" + aArg2 + " arg3:" + aArg3);
        // Error lookup and reporting run on a background thread so the sync callback returns at once.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Drops this thread to background priority, below that of default threads.
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);


                        VisualOnError visualOnError = null;

                        visualOnError = VisualOnError.find(aEventId);
                        if (visualOnError != null) {
                            if (visualOnError.isFatal()) {
                                DebugLog.e(TAG, "In doVOSyncEvent.  Notifying player fatal error");
                                notifyPlayerSpecificError(visualOnError.getErrorCode(), visualOnError.name(), aPlayerType, true);
                            } else if (visualOnError.isError()) {
                                notifyPlayerSpecificError(visualOnError.getErrorCode(), visualOnError.name(), aPlayerType, false);
                            }
                        }
                    }
                }

        ).

                start();

        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /**
     * Translates instance lifecycle events into PlayerStreamEvents tagged with the player that
     * raised them. It also keeps the registries and the onscreen state in step with each player.
     * Events not listed in the switch are ignored.
     */
    private void doVOInstanceEvent(PlayerType aPlayerType, VisualOnPlayerInstanceListener.VOInstanceEvent aEvent, Bundle aBundle) {
        String logPretext = "[" + aPlayerType + "] ";
        switch (aEvent) {

            case ResumePlaying:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). ResumePlaying called.");
                // ResumePlaying restarts playback before RESUMED is posted. ResumePaused leaves
                // the player paused and posts RESUMED and then PAUSED, so listeners end in the
                // paused state.
                players.get(aPlayerType).play(0);
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.RESUMED));
                break;
            case ResumePaused:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). ResumePaused called.");
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.RESUMED));
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.PAUSED));
                break;
            case OpenOk:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). OpenOk called.");
                // The start position applies only to main content; the break player never seeks on
                // open. Example: with startPosition 30000, main seeks to 30000 and then PREPARED
                // is posted.
                if (aPlayerType == PlayerType.MAIN_CONTENT && startPosition > 0) {
                    getMainPlayer().seekTo(startPosition);
                }
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.PREPARED));
                break;
            case OpenFailed:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). OpenFailed called.");
                // URL_OPENING_FAILED is posted for either player. Only main also posts a
                // PlayerErrorEvent, carrying the status message read from the bundle key
                // extraErrorStatusMsg.
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.URL_OPENING_FAILED));
                if (aPlayerType == PlayerType.MAIN_CONTENT) {
                    PlayerErrorPayload payload = new PlayerOpenUriPayload(aBundle.getString("extraErrorStatusMsg"));
                    bus.post(new PlayerErrorEvent(payload));
                }
                break;
            case PlayComplete:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). PlayComplete called.");
                // The registry stops at completion, so no further timed events fire for the ended
                // stream.
                registries.get(aPlayerType).stop();
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.COMPLETED));
                break;
            case BufferStarted:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). BufferStarted called.");
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.BUFFERING_STARTED));
                break;
            case BufferEnded:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). BUFFERING_ENDED called.");
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.BUFFERING_ENDED));
                break;
            case VideoRenderStarted:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). VideoRenderStarted called.");

                // The registry starts only once video actually renders, not when the stream opens.
                // After PLAYING is posted, this player is set onscreen and the other offscreen.
                registries.get(aPlayerType).start();
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.PLAYING));
                setUsOnscreen(aPlayerType);
                break;
            case AudioRenderStarted:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). AudioRenderStarted called.");
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.AUDIO_PLAYING));
                break;
            case Destroyed:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). Destroyed called.");
                // A Destroyed event from either player checks both players; see closePlayer.
                closePlayer();
                break;
            case SeekStarted:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). SeekStarted called.");
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.SEEKING));
                break;
            case SeekComplete:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). SEEK_COMPLETE called.");
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.SEEK_COMPLETE));
                // For a running player, the registry is stopped and started again after the seek.
                // A suspended player's registry stays stopped, as the suspend call left it.
                if (!players.get(aPlayerType).isSuspended()) {
                    registries.get(aPlayerType).stop();
                    registries.get(aPlayerType).start();
                }
                break;
            case Suspended:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). Suspended called.");
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.SUSPENDED));
                break;
            case Paused:
                DebugLog.d(TAG, logPretext + "In doVOInstanceEvent(). PAUSED called.");
                // The event is tagged with the player that raised the callback, even when that
                // player is suspended.
                bus.post(new PlayerStreamEvent(aPlayerType, PlayerEventType.PAUSED));
                break;
            default:
                break;

        }
    }

    /**
     * The player stored under aPlayerType is set onscreen and every other player is set offscreen.
     * ALL matches no key, so passing it would set both players offscreen.
     */
    private void setUsOnscreen(PlayerType aPlayerType) {
        for (Map.Entry<PlayerType, VisualOnPlayerInstance> playerEntry : players.entrySet()) {
            if (playerEntry.getKey() == aPlayerType) {
                playerEntry.getValue().setPlayerOnscreen();
            } else {
                playerEntry.getValue().setPlayerOffscreen();
            }
        }
    }

    /**
     * Returns at the first player not yet destroyed, so PLAYER_CLEANUP_COMPLETE is posted only
     * once every stored player reports destroyed. The event is tagged MAIN_CONTENT, whichever
     * player finished last.
     */
    private void closePlayer() {
        for (Map.Entry<PlayerType, VisualOnPlayerInstance> player : players.entrySet()) {
            if (player.getValue().isPlayerDestroyed() == false) {
                return;
            }
        }

        bus.post(new PlayerStreamEvent(PlayerType.MAIN_CONTENT, PlayerEventType.PLAYER_CLEANUP_COMPLETE));
    }

    private void notifyPlayerSpecificError(int aErrorCode, String aMessage, PlayerType aPlayerType, boolean isFatal) {
        errorManager.notifyPlayerSpecificError(aErrorCode, aMessage, aPlayerType, isFatal);
    }

    /**
     * Returns the first non-suspended player in PlayerType declaration order, or null when both
     * are suspended. If both are running, the player whose constant is declared first wins.
     */
    @Nullable
    private VisualOnPlayerInstance getActivePlayer() {
        for (Map.Entry<PlayerType, VisualOnPlayerInstance> playerEntry : players.entrySet()) {
            if (!playerEntry.getValue().isSuspended()) {
                return playerEntry.getValue();
            }
        }
        return null;
    }

    private VisualOnPlayerInstance getMainPlayer() {
        return players.get(PlayerType.MAIN_CONTENT);
    }

    private VisualOnPlayerInstance getBreakPlayer() {
        return players.get(PlayerType.CONTENT_BREAK);
    }

    private PlayerEventRegistry getMainPlayerEventRegistry() {
        return registries.get(PlayerType.MAIN_CONTENT);
    }

    private PlayerEventRegistry getBreakPlayerEventRegistry() {
        return registries.get(PlayerType.CONTENT_BREAK);
    }

    /**
     * Uses the same rule as getActivePlayer but returns the key, or null when both players are
     * suspended.
     */
    private PlayerType getActivePlayerType() {
        for (Map.Entry<PlayerType, VisualOnPlayerInstance> playerEntry : players.entrySet()) {
            if (!playerEntry.getValue().isSuspended()) {
                return playerEntry.getKey();
            }
        }
        return null;
    }
}
