package com.valbelio.itvplayerlibrary.visualon;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.valbelio.itvplayerlibrary.interfaces.PlayerInstanceInterface;
import com.valbelio.itvplayerlibrary.model.PlayerPreparingState;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.visualon.OSMPPlayer.VOCommonPlayer;
import com.visualon.OSMPPlayer.VOCommonPlayerAssetSelection;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;
import com.visualon.OSMPPlayer.VOOSMPOpenParam;
import com.visualon.OSMPPlayer.VOOSMPSEIPicTiming;
import com.visualon.OSMPPlayer.VOOSMPType;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps one VisualOn player and its SurfaceView. It turns player and surface callbacks into
 * state-context changes and VOInstanceEvent notifications for the listener.
 */
public class VisualOnPlayerInstance implements SurfaceHolder.Callback, VOCommonPlayerListener, PlayerInstanceInterface {

    private static final String TAG = "VisualOnPlayerInstance";
    public static final int OPEN_URI_TIMEOUT = 10 * 1000;

    //! Initial bitrate to use when on wifi connection
    public static final int INITIAL_BITRATE_WIFI = 600000;

    // Device models which are forced to use the iomx video decoder rather than media codec
    private static final String[] IOMX_ONLY_MODEL_NAMES = new String[] {
            "SM-T210",
            "SM-T210R",
            "SM-T210T",
            "SM-T211",
            "SM-T217",
            "SM-T217S",
            "SM-T217SA",
            "SM-T217T",
            "SM-T110",
            "SM-T111",
            "SM-T110N"
    };

    // Similarly, for a list of devices we can force the media codec to always be used
    private static final String[] MEDIACODEC_ONLY_MODEL_NAMES = new String[] {
            "GT-I8190",
            "GT-I8190N",
            "B1-710"
    };

    private static final  VOOSMPType.VO_OSMP_DECODER_TYPE VIDEO_DECODER_MEDIACODEC = VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_VIDEO_MEDIACODEC;
    private static final  VOOSMPType.VO_OSMP_DECODER_TYPE VIDEO_DECODER_IOMX = VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_VIDEO_IOMX;
    private static final  VOOSMPType.VO_OSMP_DECODER_TYPE AUDIO_DECODER = VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_AUDIO_MEDIACODEC;

    private static final String DRM_ADAPTER = "libvoDRMCommonAES128.so";

    /**
     * Opens a stream off the UI thread, optionally releasing the previous one first. onPostExecute
     * reports a failed open call on the main thread.
     */
    private class PlayerStartTask extends
            AsyncTask<PlayerStartParams, Void, VOOSMPType.VO_OSMP_RETURN_CODE> {

        @Override
        protected VOOSMPType.VO_OSMP_RETURN_CODE doInBackground(PlayerStartParams... aParamsArray) {

            PlayerStartParams params = aParamsArray[0];
            // Releasing happens here on the background thread, before the new open, so stop/close
            // of the previous stream does not block the UI thread.
            if (params.tearDownFirst) {
                release();
            }

            VOOSMPType.VO_OSMP_RETURN_CODE returnCode;

            final VOCommonPlayer player = getPlayer();
            if (player == null) {
                DebugLog.d(TAG, "in PlayerStartTask.doInBackground. "
                        + "Returning since player is null, probably because "
                        + "it has been destroyed");
                // A missing player is reported as success so onPostExecute raises no OpenFailed
                // for an instance that is being torn down.
                returnCode = VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
            }
            else {
                // Open the stream asynchronously
                returnCode = player.open(params.url,
                        VOOSMPType.VO_OSMP_SRC_FLAG.VO_OSMP_FLAG_SRC_OPEN_ASYNC,
                        VOOSMPType.VO_OSMP_SRC_FORMAT.VO_OSMP_SRC_AUTO_DETECT,
                        getOpenParam());

            }

            return returnCode;
        }

        @Override
        protected void onPostExecute(VOOSMPType.VO_OSMP_RETURN_CODE result) {
            // The open was requested with the async flag, so this only sees a failure of the open
            // call itself. Completion or failure of the load arrives later as
            // VO_OSMP_SRC_CB_OPEN_FINISHED. The isError check stops both paths from sending
            // OpenFailed twice for the same attempt.
            if (VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE != result) {
                DebugLog.e(TAG, playerType
                        + " open player failed.  Reason: " + result);
                if (!getStateContext().isError()) {
                    getStateContext().setError();
                    setStartPlayback(false);
                    sendEventToListener(
                            VisualOnPlayerInstanceListener.VOInstanceEvent.OpenFailed,
                            getOpenFailedBundle(result));
                }
            }
        }
    }

    /**
     * Carries the URL and tear-down flag into PlayerStartTask. getInstance builds a new object on
     * every call.
     */
    private static class PlayerStartParams {

        private String url;
        private boolean tearDownFirst;

        private static PlayerStartParams getInstance(String aUrl,
                                                     boolean aTearDownFirst) {
            PlayerStartParams params = new PlayerStartParams();
            params.url = aUrl;
            params.tearDownFirst = aTearDownFirst;

            return params;
        }

    }

    //! The visual on communicates with app state via an instance of this interface
    private VisualOnPlayerInstanceListener listener;

    /**
     * Used as a holder for the player instance
     */
    private final AtomicReference<VOCommonPlayer> mediaPlayerHolder = new AtomicReference<VOCommonPlayer>();

    /**
     * used by the callback to indicate to start playing once loaded
     */
    private final AtomicBoolean startPlayback = new AtomicBoolean(false);

    /**
     * The current aspect ratio of the player
     */
    private VOOSMPType.VO_OSMP_ASPECT_RATIO aspectRatio;

    /**
     * The layout which hosts the video
     */
    private RelativeLayout videoLayout;

    /**
     * surface view width
     */
    private int surfaceWidth = 0;

    /**
     * surface view height
     */
    private int surfaceHeight = 0;

    /**
     * last presentation time from player events
     */
    private long lastSeenPosition;

    /**
     * first position recorded by player
     */
    private long positionOffset;

    /**
     * Used as to only set position offset once
     */
    private boolean isPositionOffsetSet;

    /**
     * duration from previous call of getDuration()
     */
    private long lastSeenDuration;

    /**
     * The type of player, either SD or HD
     */
    private PlayerType playerType;

    /**
     * The SurfaceView used to play back content
     */
    private SurfaceView surfaceView;

    /**
     * The player utils, extracted to make the class easier to test
     */
    private VisualOnPlayerUtils playerUtils;

    /**
     * On screen or off screen?
     */
    private PlayerViewPosition viewPosition;

    /**
     * The state context for the player instance
     */
    @NonNull
    private final PlayerStateContext stateContext;

    /**
     * The player state, pre-suspension
     */
    private VOOSMPType.VO_OSMP_STATUS preSuspendPlayerState;

    /**
     * The current bitrate reported by the player
     */
    private int currentBitrate;

    /**
     * The player provider, used to create new player instances
     */
    private VisualOnPlayerProvider playerProvider;

    //! Whether play is currently paused.
    private boolean isPaused;

    private boolean isPlayingADContent = false;
    private boolean canBeBackgrounded;
    private int startPosition = 0;

    /**
     * Create a VisualOnPlyerInstance of the specified type.
     *
     * @param aType The type of player - SD|HD
     * @param aPlayerProvider The VisualOn player provider that creates new instances
     * @param aPlayerState The state context used to manage and query the state of the player
     * @param aPlayerUtils Various static utility methods extracted for purposes of readability, and to assist with
     *              testing
     */
    public VisualOnPlayerInstance(final PlayerType aType,
                                  final VisualOnPlayerProvider aPlayerProvider,
                                  final PlayerStateContext aPlayerState,
                                  final VisualOnPlayerUtils aPlayerUtils) {

        // Used for debug messages
        playerType = aType;

        // Place in the passed in player utils
        playerUtils = aPlayerUtils;

        // Place in the passed in player state
        stateContext = aPlayerState;

        // Place in the player provider
        playerProvider = aPlayerProvider;

        // Create the first instance of the player and place in the holder
        setPlayer(playerProvider.newInstance());

        // By default, set the last seen details to a value that indicates we haven't seen them yet
        lastSeenDuration = -1;
        lastSeenPosition = -1;
    }

    /**
     * Set video layout details
     *
     * @param aVideoLayout The layout that hosts the video
     */
    public void setVideoLayout(RelativeLayout aVideoLayout) {

        // Save off video layout details
        videoLayout = aVideoLayout;

        // Create the surface view used to render video and place in the video layout
        // it is a factory method so it can be mocked
        DebugLog.d(TAG, "Creating surface view");
        surfaceView = playerUtils.createSurfaceView(videoLayout);
        DebugLog.d(TAG, "Surface view created");

        // Add the current instance to the surface view listener/callback list
        getSurfaceHolder().addCallback(this);

        getSurfaceHolder().setFormat(1);

    }

    public void setInstanceListener(VisualOnPlayerInstanceListener aListener) {
        listener = aListener;
    }

    public void setIsPlayingADContent(boolean value) {
        isPlayingADContent = value;
    }

    /**
     * Retrieves the surface view
     *
     * @return Returns the surface view
     */
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void openUri(String aUri, int pStartPosition, boolean aStartPlayback) {

        DebugLog.d(
                TAG,
                playerType + " In openUri. Opening " + aUri
                        + " with start position " + pStartPosition
                        + " and start playback " + aStartPlayback);

        if (getStateContext().isError()) {
            // An errored player is replaced before the open check, because canOpenUri requires a
            // state that can set up content.
            resetPlayer();
        }

        // If the player is missing or the state cannot set up content, the request is dropped
        // without notifying the listener.
        if (canOpenUri()) {

            // Trying to open an uri when the player is in the detached state is possible. For this case,
            // put the player back in suspended state
            if (getStateContext().isDetached()) {
                attach();
            }

            boolean tearDownFirst = true;

            // If this is new / not initialised, then don't release the player
            if (getStateContext().isNew()) {
                tearDownFirst = false;
            }

            // The setting-up state and start flag are set before the task runs, so they are
            // already in place when VO_OSMP_SRC_CB_OPEN_FINISHED arrives.
            getStateContext().setSettingUpContent();
            setStartPlayback(aStartPlayback);

            // This is kept for VO_OSMP_SRC_CB_OPEN_FINISHED, which seeks to it only when it is
            // greater than 0.
            startPosition = pStartPosition;
            // Each stream takes its own offset from its first position at open.
            isPositionOffsetSet = false;
            // Need to move the opening of the stream to a separate thread
            PlayerStartTask task = new PlayerStartTask();
            PlayerStartParams params = PlayerStartParams.getInstance(aUri,
                    tearDownFirst);

            task.execute(params);

        }
    }

    /**
     * Sets the player on screen.
     *
     * @return <code>true</code>, if this is a change of state
     */
    public boolean setPlayerOnscreen() {
        return setPlayerViewPosition(PlayerViewPosition.OnScreen);
    }

    /**
     * Sets the player off screen
     *
     * @return <code>true</code>, if this is a change of state
     */
    public boolean setPlayerOffscreen() {
        return setPlayerViewPosition(PlayerViewPosition.OffScreen);
    }

    @Override
    public void destroy() {

        // Only the first destroy call acts. Position and duration are saved before setDestroying,
        // because afterwards the getters fall back to these last seen values.
        if (!getStateContext().isDestroying()) {

            if (getStateContext().canPausePlay()) {
                setLastSeenPosition(getPosition());
                setLastSeenDuration(getPlayer().getDuration());
            }

            getStateContext().setDestroying();

            // Destroy the player instance for this object
            destroyPlayer();

        }

    }

    /**
     * Return whether the player has been destroyed
     *
     * @return <code>true</code>, if the player has been destroyed
     */
    public boolean isPlayerDestroyed() {
        return getStateContext().isDestroyed();
    }

    /**
     * Is the player setup.
     *
     * @return Returns <code>true</code> if the player is setup, or <code>false</code> if it's not
     */
    public boolean isPlayerSetUp() {
        return getPlayer() != null;
    }

    @Override
    public void seekTo(long aPositionInMilliseconds) {

        if (!canPausePlay()) {
            DebugLog.d(
                    TAG,
                    playerType
                            + " seekTo(long) requested, but player not in seekable state");
            return;
        }

        DebugLog.d(TAG, playerType
                + " VisualOnPlayer doPlayerSpecificSeekToInSeconds from "
                + getPosition() + " to " + aPositionInMilliseconds
                + " [min,max]:[" + getPlayer().getMinPosition() + ","
                + getPlayer().getMaxPosition() + "]");

        // Retrieve the SEI info for the current position before changing it
        VOOSMPSEIPicTiming pic_timing = getPlayer().getSEIInfo(
                getPlayer().getPosition(),
                VOOSMPType.VO_OSMP_SEI_INFO_FLAG.VO_OSMP_SEI_INFO_PIC_TIMING);

        if (pic_timing == null) {
            DebugLog.d(TAG, playerType
                    + " getSEIInfo SEI INFO return is null");
        } else {
            DebugLog.d(TAG, playerType
                    + " getSEIInfo SEI INFO successful.");
        }

        // Pass on seek started message
        sendEventToListener(
                VisualOnPlayerInstanceListener.VOInstanceEvent.SeekStarted,
                null);

        // Update the player
        getPlayer().setPosition(aPositionInMilliseconds + positionOffset);
    }

    @Override
    public void pause() {

        if (!canPausePlay()) {
            return;
        }

        // Check if the player can be paused
        if (getPlayer().canBePaused()) {
            if (getPlayer().getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PLAYING) {
                // The flag is set before the posted pause runs. It suppresses VideoRenderStarted
                // in onVOEvent until play() clears it.
                isPaused = true;
                if (getPlayer().getPlayerStatus() != VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PAUSED) {
                    DebugLog.d(TAG, playerType + " In pause() Calling pause()");
                    getMainLooper().post(
                            new Runnable() {
                                public void run() {

                                    // Paused is only sent when the pause return code is not judged
                                    // fatal.
                                    if (!playerUtils
                                            .checkForFatalReturnCodes(getPlayer().pause())) {

                                        // Pass on the event
                                        sendEventToListener(
                                                VisualOnPlayerInstanceListener.VOInstanceEvent.Paused,
                                                null);
                                    }
                                }
                            });
                }
            }
        }

    }

    @Override
    public void play(long aStartPositionInMs) {

        // Trying to open an uri when the player is in the detached state is possible. For this case,
        // put the player back in suspended state
        if (getStateContext().isDetached()) {
            attach();
        }

        // The flag is set before the playable check on purpose. If the stream is still setting up,
        // this call returns early, but VO_OSMP_SRC_CB_OPEN_FINISHED reads the flag and starts
        // playback once the open completes.
        setStartPlayback(true);

        if (!canPausePlay()) {
            DebugLog.e(
                    TAG,
                    playerType + " play(long) requested, but player not in playable state");
            return;
        }

        isPaused = false;

        // Move to the requested start position, if one was given
        if ((aStartPositionInMs > 0)) {

            DebugLog.d(TAG, playerType
                    + " In play(int). Setting position to " + aStartPositionInMs);
            getPlayer().setPosition(aStartPositionInMs);
        }

        DebugLog.d(TAG, playerType + " In play(int). Calling start()");
        getMainLooper().post(new Runnable() {
            public void run() {
                // start() runs on the main looper, so it takes effect after this method returns.
                playerUtils.checkForFatalReturnCodes(getPlayer().start());
            }
        });

    }

    @Override
    public synchronized long getPosition() {
        long result;
        if (isPlayerSetUp() && getStateContext().canPausePlay()) {
            long currentPosition = getPlayer().getPosition();
            // Positions are reported relative to the first position seen at open, and clamped so
            // they never go negative. With an offset of 5000 and a raw position of 4000 this
            // returns 0, not -1000.
            result = Math.max(0, currentPosition - positionOffset);
        }
        else {
            result = getLastSeenPosition();
        }
        return result;
    }

    @Override
    public long getDuration() {

        if (isPlayerSetUp() && getStateContext().canPausePlay()) {
            return getPlayer().getDuration();
        } else {
            return getLastSeenDuration();
        }
    }

    @Override
    public boolean isPlaying() {

        return isPlayerSetUp() && getStateContext().canPausePlay()
                && (getPlayer().getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PLAYING);
    }

    @Override
    public boolean isPaused() {
        // A suspended player is paused underneath by suspend(), so suspension is excluded to keep
        // it from being reported as user-paused.
        return isPlayerSetUp()
                && !getStateContext().isSuspended()
                && getStateContext().canPausePlay()
                && (getPlayer().getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PAUSED);
    }

    @Override
    public boolean canSeekForwards() {
        return isPlayerSetUp()
                && (getPlayer().getMaxPosition() - positionOffset - getPosition() > 0);
    }

    @Override
    public boolean canSeekBackwards() {
        return isPlayerSetUp()
                && (getPosition() - (getPlayer().getMinPosition() - positionOffset) > 0);
    }

    @Override
    public boolean canPausePlay() {
        return isPlayerSetUp() && getStateContext().canPausePlay();
    }

    @Override
    public void suspend() {

        // In android applications we cannot guarantee if suspend will be called
        // once (onPause) or multiple times (applicationHasEnteredBackground and onStop)
        if (!getStateContext().isSuspended()) {
            if (getStateContext().isSettingUpContent()) {
                // A suspend during setup only clears the start flag. VO_OSMP_SRC_CB_OPEN_FINISHED
                // then takes its suspend branch instead of playing.
                setStartPlayback(false);
            } else {
                // Check if the player can be suspended
                if (getStateContext().canSuspend()) {

                    DebugLog.d(TAG, getPlayerType() + " Suspending player");

                    // Start by retrieving the player's state, so we can use this
                    // later to put the player back in the correct state
                    setPreSuspendPlayerState(null);

                    // Remember the duration and position as they were before suspending
                    setLastSeenDuration(getDuration());
                    // Duration and position are captured before the state moves to suspended,
                    // while the getters can still read the live player rather than the last seen
                    // values.
                    setLastSeenPosition(getPosition());

                    // And now grab the most recent values
                    if (isPlayerSetUp()) {
                        setPreSuspendPlayerState(getPlayer().getPlayerStatus());
                    }

                    DebugLog.d(TAG,
                            getPlayerType() + " Suspending player.  Pre-suspend player state is "
                                    + getPreSuspendPlayerState());

                    // Pause then suspend
                    getPlayer().pause();
                    getPlayer().suspend(false);

                    getStateContext().setSuspended();
                    sendEventToListener(
                            VisualOnPlayerInstanceListener.VOInstanceEvent.Suspended,
                            null);
                } else {
                    DebugLog.d(TAG, getPlayerType()
                            + " Request to suspend, but player is not in suspendable state");
                }

                DebugLog.d(TAG,
                        getPlayerType()
                                + " In suspend. Duration is " + getDuration()
                                + " and position is " + getPosition());
            }

        }
    }

    @Override
    public void resume() {

        if (getStateContext().isSuspended()) {

            DebugLog.d(TAG, getPlayerType() + " Resuming player");

            // At the end of the stream, PlayComplete is sent and the state is left suspended
            // rather than resumed.
            if (!playerUtils.isMoreContentToPlay(
                    getPlayerType(),
                    getPosition(), getDuration())) {

                DebugLog.d(
                        TAG,
                        getPlayerType()
                                + " Resume called, but we are at the end of the stream, so notifying play complete");

                sendEventToListener(
                        VisualOnPlayerInstanceListener.VOInstanceEvent.PlayComplete,
                        null);
                return;
            }

            // Put the player back into the pre-suspend state, or as much of a simulation as possible
            getStateContext().resumeToPresuspendedState();
            if (isPlayerSetUp()) {

                // Only PLAYING and PAUSED produce a resume event. Any other recorded state resumes
                // the state context silently.
                switch (getPreSuspendPlayerState()) {
                    case VO_OSMP_STATUS_PLAYING:
                        DebugLog.d(
                                TAG,
                                getPlayerType()
                                        +
                                        " Resuming player.  Player was previously playing, so notifying ResumePlaying");
                        sendEventToListener(
                                VisualOnPlayerInstanceListener.VOInstanceEvent.ResumePlaying,
                                null);
                        break;

                    case VO_OSMP_STATUS_PAUSED:
                        DebugLog.d(TAG, getPlayerType() +
                                " Resuming player.  Player was previously paused, so moving onscreen");
                        setPlayerOnscreen();
                        DebugLog.d(
                                TAG,
                                getPlayerType()
                                        +
                                        " Resuming player.  Player was previously playing, so notifying ResumePlaying");
                        sendEventToListener(
                                VisualOnPlayerInstanceListener.VOInstanceEvent.ResumePaused,
                                null);
                        break;

                    default:
                        DebugLog.d(TAG, getPlayerType()
                                + " Resuming player.  Previous state "
                                + getPreSuspendPlayerState() + " unhandled");
                        break;
                }
            }

        }

    }

    @Override
    public boolean isSuspended() {
        return getStateContext().isSuspended();
    }

    @Override
    public boolean isComplete() {
        return getStateContext().isComplete();
    }

    @Override
    public boolean isDestroying() {
        return getStateContext().isDestroying();
    }

    @Override
    public boolean canSetupStream() {
        return getStateContext().canSetupContent();
    }

    @Override
    public void setConnectionType(final ConnectionStats.ConnectionType aConnectionType) {
        if (getPlayer() != null) {
            if (aConnectionType == ConnectionStats.ConnectionType.WIFI) {
                getPlayer().setInitialBitrate(INITIAL_BITRATE_WIFI);
            } else {
                getPlayer().setInitialBitrate(0); // Restore the visualon default
            }
        }
    }

    @Override
    public PlayerPreparingState getPreparingState() {
        return new PlayerPreparingState(
                getStateContext().isSettingUpContent(),
                getStartPlayback());
    }

    @Override
    public int getCurrentBitrate() {
        return currentBitrate;
    }

    @Override
    public void setCanBeBackgrounded(boolean aCanBeBackgrounded) {
        canBeBackgrounded = aCanBeBackgrounded;
    }

    /**
     * Set the player view position
     *
     * @param aViewPosition The view position
     * @return <code>true</code> if this is a change of state
     */
    private boolean setPlayerViewPosition(final PlayerViewPosition aViewPosition) {

        // Returns false without moving the view if it is already in the requested position or the
        // player is being destroyed.
        if(getPlayerPosition() == aViewPosition || getStateContext().isDestroying()){
            DebugLog.d(TAG, playerType
                    + " setPlayerViewPosition(" + aViewPosition
                    + ") called, but doing nothing.");
            return false;
        }

        DebugLog.d(TAG, playerType
                + " setting player view position to " + aViewPosition);

        final int position = playerUtils
                .getPlayerViewXPosition(aViewPosition);

        getMainLooper().post(new Runnable() {
            public void run() {
                getSurfaceView().setTranslationX(position);
            }
        });
        // The position is recorded immediately, while the translation is only posted. A second
        // request for the same position before the post runs is therefore treated as no change.
        setPlayerPosition(aViewPosition);
        return true;
    }

    /**
     * A helper method used to reset the player. This is required if the player is in a error state, for example,
     * because it fails to open a stream
     */
    private void resetPlayer() {
        // The old instance is destroyed before the replacement is stored. setUpPlayer then needs
        // the surface view and video layout, so setVideoLayout must have been called before any
        // reset.
        getPlayer().destroy();
        setPlayer(playerProvider.newInstance());
        setUpPlayer();
        // Resetting the state context lets canOpenUri pass again after an error.
        getStateContext().reset();
    }

    /**
     * Releases the player
     */
    private void release() {

        DebugLog.d(TAG, playerType
                + " release() called.");

        // Nothing is stopped or closed while the player is still initialising.
        if (isPlayerSetUp() && getPlayer().getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_INITIALIZING) {
            DebugLog.d(TAG, playerType
                    + " In release(int). Player status is initialising, so doing nothing");
        } else {
            VOOSMPType.VO_OSMP_RETURN_CODE returnCode = null;

            // A new state means no stream was ever opened, so there is nothing to stop or close.
            if (isPlayerSetUp() && !getStateContext().isNew()) {

                DebugLog.d(TAG, playerType
                        + " In release(). Stopping player.");

                // Stop the player if it is in started state
                if (getPlayer().getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PLAYING
                        || getPlayer().getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PAUSED) {
                    returnCode = getPlayer().stop();
                }

                if (returnCode != null
                        && returnCode != VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {

                    DebugLog.w(
                            TAG,
                            "In release(). Tried to call stop() on player but "
                                    + "received return code "
                                    + returnCode
                                    + " so resetting."
                    );

                    // Reset the player
                    resetPlayer();

                    // After a reset the holder has a fresh, unopened instance, so the close step
                    // is skipped.
                    return;
                }
            }

            if (isPlayerSetUp() && !getStateContext().isNew()) {

                DebugLog.d(TAG, playerType
                        + " In release(). Closing player.");

                // Close the player
                returnCode = getPlayer().close();

                if (returnCode != null
                        && returnCode != VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {

                    DebugLog.w(
                            TAG,
                            "In release(). Tried to call close() on player but "
                                    + "received return code "
                                    + returnCode
                                    + " so resetting."
                    );

                    // Reset the player
                    resetPlayer();
                }
            }
        }

    }

    /**
     * Helper to set up the player instance
     */
    private void setUpPlayer() {
        VOOSMPType.VO_OSMP_RETURN_CODE returnCode = getPlayer().setView(getSurfaceView());
        playerUtils.checkForFatalInitCodes(returnCode);

        // Set size of open gl view
        returnCode = getPlayer().setViewSize(
                videoLayout.getMeasuredWidth(),
                videoLayout.getMeasuredHeight());
        playerUtils.checkForFatalInitCodes(returnCode);

        // Reset the aspect ratio to the original one whenever the player is set up
        returnCode = getPlayer().setVideoAspectRatio(VOOSMPType.VO_OSMP_ASPECT_RATIO.VO_OSMP_RATIO_ORIGINAL);
        playerUtils.checkForFatalInitCodes(returnCode);

        // Register for callback
        VOCommonPlayerListener callback = new VOCommonPlayerListener() {
            @Override
            public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID aEvent, int aArg1, int aArg2, Object aArg3) {
                return VisualOnPlayerInstance.this.onVOEvent(aEvent, aArg1, aArg2, aArg3);
            }

            @Override
            public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VO_OSMP_CB_SYNC_EVENT_ID aEvent, int aArg1, int aArg2, Object aArg3) {
                return VisualOnPlayerInstance.this.onVOSyncEvent(aEvent, aArg1, aArg2, aArg3);
            }
        };
        // Each setup step's return code is passed to checkForFatalInitCodes before the next step.
        returnCode = getPlayer().setOnEventListener(callback);
        playerUtils.checkForFatalInitCodes(returnCode);

        // Set the VO capabilities file
        returnCode = getPlayer().setDeviceCapabilityByFile(playerUtils.getCapFile());
        playerUtils.checkForFatalInitCodes(returnCode);

        returnCode = getPlayer().setLicenseContent(playerUtils.getLicense());
        playerUtils.checkForFatalInitCodes(returnCode);

        returnCode = getPlayer().setDRMAdapter(DRM_ADAPTER, true);
        playerUtils.checkForFatalInitCodes(returnCode);

        returnCode = getPlayer().enableVOAdaptivePlayback(false);
        playerUtils.checkForFatalInitCodes(returnCode);

        returnCode = getPlayer().enableLiveStreamingDVRPosition(false);
        playerUtils.checkForFatalInitCodes(returnCode);

    }

    /**
     * Retrieves the surface holder
     *
     * @return Returns the surface holder
     */
    private SurfaceHolder getSurfaceHolder() {
        return surfaceView.getHolder();
    }

    private VOOSMPType.VO_OSMP_ASPECT_RATIO getAspectRatio() {
        return aspectRatio;
    }

    private VOOSMPOpenParam getOpenParam() {

        VOOSMPOpenParam openParam = new VOOSMPOpenParam();
        openParam.setDecoderType(getDecoderType());

        return openParam;

    }

    /**
     * Retrieves the decoder type
     *
     * @return Returns the decoder type
     */
    private int getDecoderType() {

        // The model lists are checked before the SDK level, so a listed model overrides the SDK
        // rule. A model on both lists gets IOMX, because that list is checked first.
        if (isIomxOnlyDevice()) {
            // The video and audio decoder flags are combined with bitwise OR into a single decoder
            // type value.
            return VIDEO_DECODER_IOMX.getValue()
                    | AUDIO_DECODER.getValue();
        }
        else if (isMediaCodecOnlyDevice()) {
            return VIDEO_DECODER_MEDIACODEC.getValue()
                    | AUDIO_DECODER.getValue();
        }
        else if (isIomxOnlySdkLevel()) {
            return VIDEO_DECODER_IOMX.getValue()
                    | AUDIO_DECODER.getValue();
        }
        else {
            return VIDEO_DECODER_MEDIACODEC.getValue()
                    | AUDIO_DECODER.getValue();
        }
    }

    /**
     * Returns <code>true</code> if this device has a model number that is listed as having to use
     * the iomx video decoder
     * @return    Returns <code>true</code> if this device has a model number that is to be forced
     * to use the iomx video decoder, <code>false</code> otherwise
     */
    private boolean isIomxOnlyDevice() {

        boolean result = false;

        for (String iter : IOMX_ONLY_MODEL_NAMES) {
            // Matching is exact and case-sensitive against Build.MODEL.
            if (android.os.Build.MODEL.equals(iter)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Returns <code>true</code> if the device has a model number that has been listed as having a problem such that
     * we should always force the use of the media codec channel
     * @return    Returns <code>true</code> if the device has a model number that  we should always force
     * the use of the media codec channel
     */
    private boolean isMediaCodecOnlyDevice() {

        boolean result = false;

        // If we're on a device with one of the listed models that requires us to always use the media codec
        // then return true
        for (String iter : MEDIACODEC_ONLY_MODEL_NAMES) {
            if (android.os.Build.MODEL.equals(iter)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Returns <code>true</code> if this device has an sdk level that has been observed to have problems
     * with the media codec
     * @return    Returns <code>true</code> if this device has an sdk level that has been observed to have problems
     * with the media codec
     */
    private boolean isIomxOnlySdkLevel() {

        int sdkLevel = android.os.Build.VERSION.SDK_INT;

        // If we're on sdk level 15 or 16, then return true, else return false
        return ((sdkLevel >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) && (sdkLevel <= Build.VERSION_CODES.JELLY_BEAN));
    }

    /**
     * Retrieves the player instance from the holder. May be <code>null</code>
     *
     * @return Returns the player instance
     */
    @Nullable
    private VOCommonPlayer getPlayer() {

        return mediaPlayerHolder.get();
    }

    /**
     * Set the player in the atomic holder
     *
     * @param aPlayer The player to place in the holder
     */
    private void setPlayer(final VOCommonPlayer aPlayer) {
        mediaPlayerHolder.set(aPlayer);
    }

    /**
     * Retrieves a handler for the main application looper
     *
     * @return Returns a handler for the main application looper
     */
    private Handler getMainLooper() {
        // A new main-looper handler is made on each call. Posted work runs on the UI thread in
        // post order.
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Retrieves the player type;
     *
     * @return Returns the player type
     */
    private PlayerType getPlayerType() {
        return playerType;
    }

    /**
     * Returns the state context of the player
     *
     * @return Returns the current state context of the player
     */
    @NonNull
    private synchronized PlayerStateContext getStateContext() {
        return stateContext;
    }

    /**
     * Returns whether a stream can be opened
     *
     * @return Return <code>true</code> if a stream can be opened
     */
    private boolean canOpenUri() {
        return isPlayerSetUp() && getStateContext().canSetupContent();
    }

    /**
     * Retrieves the player position
     *
     * @return Returns the player position
     */
    private PlayerViewPosition getPlayerPosition() {
        return viewPosition;
    }

    /**
     * Sets the player position
     *
     * @param aViewPosition The position of the player on / off screen
     */
    private void setPlayerPosition(PlayerViewPosition aViewPosition) {
        viewPosition = aViewPosition;
    }

    /**
     * Retrieves the pre-suspend duration.
     *
     * @return Returns the pre-suspend duration
     */
    private long getLastSeenDuration() {
        return lastSeenDuration;
    }

    /**
     * Sets the pre-suspend duration
     *
     * @param iPreSuspendDuration The duration as it was at the point before the player was suspended,
     *                            or was setting up and subsequently suspended
     */
    private void setLastSeenDuration(long iPreSuspendDuration) {
        lastSeenDuration = iPreSuspendDuration;
    }

    /**
     * Retrieves the last known player position
     *
     * @return Returns the pre-suspend position
     */
    private long getLastSeenPosition() {
        return lastSeenPosition;
    }

    /**
     * Sets the pre-suspend position
     *
     * @param iPreSuspendPosition The position as it was at the point before the player was suspended,
     *                            or was set up and subsequently suspended
     */
    private void setLastSeenPosition(long iPreSuspendPosition) {
        lastSeenPosition = iPreSuspendPosition;
    }

    /**
     * Set the surface view dimensions
     *
     * @param aWidth The player width
     * @param aHeight The player height
     */
    private void setSurfaceViewDimensions(final int aWidth, final int aHeight) {

        // If the aspect ratio is not equal to null, then we need to set this with the player
        if(getAspectRatio() != null) {
            getPlayer().setVideoAspectRatio(getAspectRatio());
        }

    }

    /**
     * Has the specified size of the surface view been changed
     *
     * @param aWidth  The player width
     * @param aHeight The player height
     * @return <code>true</code>, if this is changed
     */
    private boolean hasSizeBeenChanged(final int aWidth, final int aHeight) {
        // Both width and height must differ from the stored values for this to return true.
        return surfaceWidth != aWidth && surfaceHeight != aHeight;
    }

    /**
     * Detach the player
     */
    private void detach() {
        if ((getPlayer() != null)
                && !getStateContext().isDestroying()) {
            // Detached is sent before the player is suspended.
            sendEventToListener(
                    VisualOnPlayerInstanceListener.VOInstanceEvent.Detached,
                    null);
            getPlayer().suspend(false);

            // Only move the state context on if the player has not already been suspended
            if (!getStateContext().isSuspended()) {
                getStateContext().setSuspended();
                getStateContext().setDetached();
            }
        }
    }

    /**
     * Reattaches the player to the surface view
     */
    private void attach() {
        if ((getPlayer() != null)
                && getSurfaceView() != null
                && !getStateContext().isSuspended()
                && !getStateContext().isDestroying()) {
            // The posted task checks the player again, because it may be gone by the time it runs
            // on the main thread. The state moves to attaching immediately, before the resume has
            // run.
            getMainLooper().post(new Runnable() {
                public void run() {
                    if (getPlayer() != null) {
                        getPlayer().resume(getSurfaceView());
                        return;
                    }
                }
            });
            getStateContext().setAttaching();
        }
    }

    /**
     * Retrieve the pre-suspend player state
     *
     * @return Returns the pre-suspend player state
     */
    private VOOSMPType.VO_OSMP_STATUS getPreSuspendPlayerState() {
        return preSuspendPlayerState;
    }

    /**
     * Set the pre-suspend player state
     *
     * @param aState The state of the player state prior to being suspended
     */
    private void setPreSuspendPlayerState(
            VOOSMPType.VO_OSMP_STATUS aState) {
        preSuspendPlayerState = aState;
    }

    /**
     * Whether the stream should be played once startup is complete
     *
     * @return Returns <code>true</code> if the stream should be played once startup is complete
     */
    private boolean getStartPlayback() {
        return startPlayback.get();
    }

    private void switchADAudioStreamOn() {

        // Select the audio track whose language describes audio description
        for( int i = 0; i < getPlayer().getAudioCount(); i++) {
            VOCommonPlayerAssetSelection.VOOSMPAssetProperty audioAssetProperty = getPlayer().getAudioProperty(i);
            for(int j = 0; j < audioAssetProperty.getPropertyCount(); j++) {
                DebugLog.d(TAG, "audioSwitch:: 2 - " + j + " key is " + audioAssetProperty.getKey(j) + " value is " + audioAssetProperty.getValue(j));
                // Matching is case-insensitive and looks for "desc" anywhere in the language
                // value. Every match is selected and committed in turn, so the last matching track
                // wins.
                if(audioAssetProperty.getKey(j).toLowerCase().equals("language") &&
                        audioAssetProperty.getValue(j).toString().toLowerCase().matches(".*desc.*")){
                    getPlayer().selectAudio(i);
                    getPlayer().commitSelection();
                }
            }
        }
    }

    /**
     * Log the bitrates for this media
     */
    private void logBitrates() {

        // Retrieve the video track
        for( int i = 0; i < getPlayer().getVideoCount(); i++) {
            VOCommonPlayerAssetSelection.VOOSMPAssetProperty videoAssetProperty = getPlayer().getVideoProperty(i);
            for(int j = 0; j < videoAssetProperty.getPropertyCount(); j++) {
                if(videoAssetProperty.getKey(j).toLowerCase().equals("bitrate")) {
                    DebugLog.d(TAG, getPlayerType() + " Available bitrate: " + videoAssetProperty.getValue(j));
                }
                if(videoAssetProperty.getKey(j).toLowerCase().equals("width")) {
                    DebugLog.d(TAG, getPlayerType() + " Available width: " + videoAssetProperty.getValue(j));
                }
                if(videoAssetProperty.getKey(j).toLowerCase().equals("height")) {
                    DebugLog.d(TAG, getPlayerType() + " Available height: " + videoAssetProperty.getValue(j));
                }
            }
        }
    }

    /**
     * Set whether to play the stream, once startup is complete
     *
     * @param aStartPlayback Pass in <code>true</code> to play the stream once the startup is complete
     */
    private void setStartPlayback(boolean aStartPlayback) {

        DebugLog.d(TAG, getPlayerType() +
                " setStartPlayback: startPlayback set to " + aStartPlayback);

        startPlayback.set(aStartPlayback);
    }

    // METHODS FOR VISUAL ON
    @Override
    public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID aEvent, int aArg1, int aArg2, Object aArg3) {

        // Progressive download position events are not logged.
        if (aEvent != VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PD_DOWNLOAD_POSITION) {
            DebugLog.d(TAG, playerType
                    + " Event:" + aEvent + "arg1: " + aArg1 + " arg2:" + aArg2 + " arg3:" + aArg3);
        }

        switch (aEvent) {

            case VO_OSMP_CB_PLAY_COMPLETE:
                // Play has completed notify user
                DebugLog.d(TAG, playerType
                                + " VO_OSMP_CB_PLAY_COMPLETE called, so notifying"
                );
                getStateContext().setComplete();
                sendEventToListener(
                        VisualOnPlayerInstanceListener.VOInstanceEvent.PlayComplete,
                        null);
                break;
            case VO_OSMP_SRC_CB_PROGRAM_RESET:
                DebugLog.d(TAG, playerType
                                + " VO_OSMP_SRC_CB_PROGRAM_RESET called"
                );
                getPlayer().getAudioProperty(0);
                break;
            case VO_OSMP_SRC_CB_PROGRAM_CHANGED:
                DebugLog.d(TAG, playerType
                                + " VO_OSMP_SRC_CB_PROGRAM_CHANGED called"
                );
                getPlayer().getAudioProperty(0);
                break;
            case VO_OSMP_SRC_CB_OPEN_FINISHED:

                if (aArg1 ==
                        VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE.getValue()) {
                    DebugLog.d(
                            TAG,
                            playerType
                                    + " VO_OSMP_SRC_CB_OPEN_FINISHED returned success"
                    );

                    getStateContext().setReady();

                    // The offset is captured right after setReady, once per stream, because
                    // openUri clears isPositionOffsetSet before each open. getPosition subtracts
                    // it, so a stream whose first reported position is 5000 ms reads as 0 at that
                    // point and as 60000 when the player reports 65000.
                    setFirstSeenPosition(getPlayer().getPosition());

                    // Notify of successful open
                    sendEventToListener(
                            VisualOnPlayerInstanceListener.VOInstanceEvent.OpenOk,
                            null);
                    logBitrates();

                    if (isPlayingADContent) {
                        DebugLog.d(TAG, "We should be playing AD content, attempting to set up...");
                        switchADAudioStreamOn();
                    }

                    if (getStartPlayback()) {
                        DebugLog.d(TAG, playerType
                                +
                                " In VO_OSMP_SRC_CB_OPEN_FINISHED. iStartPlayback is true, so starting playback");
                        // The stored start position is applied before play(0). Passing 0 makes
                        // play() skip its own seek, so the position is set only once.
                        if(startPosition > 0) {
                            seekTo(startPosition);
                        }
                        play(0);
                    } else {
                        DebugLog.d(TAG, playerType
                                +
                                " In VO_OSMP_SRC_CB_OPEN_FINISHED. iStartPlayback is false, so suspending player");
                        // The stream opened without a play request, so it is suspended straight
                        // away. The pre-suspend state is then overwritten with PLAYING so that a
                        // later resume() sends ResumePlaying.
                        suspend();
                        setPreSuspendPlayerState(VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PLAYING);
                    }

                    // The flag is cleared after use so later callbacks or reopenings do not start
                    // playback unless openUri or play asks again.
                    setStartPlayback(false);
                } else {
                    DebugLog.d(TAG, playerType
                                    + " VO_OSMP_SRC_CB_OPEN_FINISHED returned fail"
                    );

                    if (!getStateContext().isError()) {
                        getStateContext().setError();

                        setStartPlayback(false);
                        sendEventToListener(
                                VisualOnPlayerInstanceListener.VOInstanceEvent.OpenFailed,
                                getOpenFailedBundle(aArg1));
                    }
                }
                break;
            case VO_OSMP_CB_VIDEO_ASPECT_RATIO:
                // The ratio is only stored here. It is applied to the player on the next video
                // size change.
                aspectRatio = VOOSMPType.VO_OSMP_ASPECT_RATIO.valueOf(aArg1);
                break;
            case VO_OSMP_CB_VIDEO_SIZE_CHANGED:
                DebugLog.d(TAG, playerType
                        + "  VISUALON: video size EVENT: " + aEvent + " " + aArg1
                        + " " + aArg2 + " " + aArg3);
                setSurfaceViewDimensions(aArg1, aArg2);
                break;

            case VO_OSMP_CB_SEEK_COMPLETE:
                // While attaching, a seek completion only moves the state to ready. The early
                // return also skips the raw event forwarding at the end of this method, so the
                // listener sees neither SeekComplete nor the VisualOn event.
                if (getStateContext().isAttaching()) {
                    getStateContext().setReady();
                    return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
                }
                sendEventToListener(
                        VisualOnPlayerInstanceListener.VOInstanceEvent.SeekComplete,
                        null);
                break;

            case VO_OSMP_CB_VIDEO_START_BUFFER:

                // Only record the position and duration when the player can pause or play
                if (getStateContext().canPausePlay()) {

                    DebugLog.d(TAG, getPlayerType()
                            + " setting last seen position and duration.  Position is "
                            + getPosition() + " Duration is "
                            + getDuration());

                    setLastSeenPosition(getPosition());
                    setLastSeenDuration(getDuration());

                    sendEventToListener(
                            VisualOnPlayerInstanceListener.VOInstanceEvent.BufferStarted,
                            null);
                }

                break;

            case VO_OSMP_CB_VIDEO_STOP_BUFFER:

                // Buffer-end and render-start events are not reported while suspended.
                if (!getStateContext().isSuspended()) {
                    DebugLog.d(TAG, playerType
                            + " VO_OSMP_CB_VIDEO_STOP_BUFFER");

                    sendEventToListener(
                            VisualOnPlayerInstanceListener.VOInstanceEvent.BufferEnded,
                            null);
                }

                break;

            case VO_OSMP_CB_VIDEO_RENDER_START:

                if (!getStateContext().isSuspended()) {

                    DebugLog.d(TAG, playerType
                            + " VO_OSMP_CB_VIDEO_RENDER_START");
                    // Once player is ready to run video, then set status to ready
                    getStateContext().setReady();

                    if (!isPaused) {
                        sendEventToListener(
                                VisualOnPlayerInstanceListener.VOInstanceEvent.VideoRenderStarted,
                                null);
                    }
                }

                break;

            case VO_OSMP_CB_AUDIO_RENDER_START:

                if (!getStateContext().isSuspended()) {

                    DebugLog.d(TAG, playerType
                            + " VO_OSMP_CB_AUDIO_RENDER_START");
                    sendEventToListener(
                            VisualOnPlayerInstanceListener.VOInstanceEvent.AudioRenderStarted,
                            null);
                }

                break;

            case VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO:
                if (aArg1 == VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_BITRATE_CHANGE.getValue()) {
                    // For bitrate change events, aArg2 carries the new bitrate returned by
                    // getCurrentBitrate.
                    currentBitrate = aArg2;
                }
                break;

            default:
                break;
        }

        // Every event that reaches this point is also forwarded raw, filtered by the state
        // context. The return value is always ERR_NONE, whatever happened above.
        if (listener != null && canPassOnEvent(aEvent)) {
            listener.onVOEvent(aEvent, aArg1, aArg2, aArg3);
        }

        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /**
     * Is the specified event one that can be passed on to the listener
     *
     * @param aCBEventId The id of the event
     * @return Returns <code>true</code> if an only if the passed in event can be handled by listener
     */
    private boolean canPassOnEvent(@NonNull VO_OSMP_CB_EVENT_ID aCBEventId) {
        return getStateContext().canPassOnEvent(aCBEventId);
    }

    /**
     * Send the specified event to the contained listener
     *
     * @param aEvent  The event to send to the listener
     * @param aBundle A bundle which may contain string information
     */
    private void sendEventToListener(
            VisualOnPlayerInstanceListener.VOInstanceEvent aEvent, Bundle aBundle) {

        if (listener != null) {
            listener.onVOInstanceEvent(aEvent, aBundle);
        } else {
            DebugLog.w(TAG, playerType
                    + " tried to send event " + aEvent
                    + " to listener, but listener is null");
        }
    }

    /**
     * Destroy the player instance for this object
     */
    private void destroyPlayer() {

        // Close and destroy run on a new background-priority thread. The Destroyed state and event
        // are therefore set from that thread, not the main thread, and only after the native
        // player is gone.
        Thread thread = new Thread(new Runnable() {

            public void run() {

                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                final VOCommonPlayer player = mediaPlayerHolder.getAndSet(null);

                if (player != null) {
                    DebugLog.d(TAG, playerType
                            + " In destroyPlayer().  Player state is "
                            + player.getPlayerStatus());

                    // Check if we can close or not, first
                    if (player.getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_STOPPED
                            || player.getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PLAYING
                            || player.getPlayerStatus() == VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PAUSED) {
                        player.close();
                    }

                    // Destroy the instance
                    player.destroy();
                }

                getStateContext().setDestroyed();
                sendEventToListener(
                        VisualOnPlayerInstanceListener.VOInstanceEvent.Destroyed,
                        null);
            }
        });

        thread.start();
    }

    /**
     * Converts the passed in error object to a bundle. It the error object is not recognisable, then a bundle
     * with a PA_MAIN_CONTENT_TIMEOUT error is sent back
     *
     * @param aError The error accepted
     * @return Returns the bundle that maps to the passed in error object
     */
    public static Bundle getOpenFailedBundle(Object aError) {

        Bundle bundle = new Bundle();
        String message;

        if (aError instanceof VOOSMPType.VO_OSMP_RETURN_CODE) {
            VisualOnError voc = VisualOnError.find((VOOSMPType.VO_OSMP_RETURN_CODE) aError);
            if (voc != null) {
                message = voc.name();
            } else {
                message = ((VOOSMPType.VO_OSMP_RETURN_CODE) aError).name();
            }
        } else if (aError instanceof Integer){
            VisualOnError voc = VisualOnError.findOnReturnCodeValue((Integer) aError);
            if (voc != null) {
                message = voc.name();
            } else {
                message = "PA_VO_RETURN_CODE " + aError.toString();
            }
        } else {
            message = "PA_MAIN_CONTENT_TIMEOUT";
        }

        if (message != null) {
            bundle.putString("extraErrorStatusMsg", message);
        } else {
            bundle = null;
        }
        return bundle;
    }

    /**
     * The first seen player position
     *
     * @param aFirstPosition The first position the player reports
     */
    private void setFirstSeenPosition(long aFirstPosition) {
        if (!isPositionOffsetSet) {
            // Only the first call after each openUri has any effect.
            positionOffset = aFirstPosition;
            isPositionOffsetSet = true;
        }
    }

    /**
     * Attempt to background the player by detaching it. If the player can't be backgrounded, it is destroyed
     */
    private void tryBackgroundPlayer() {
        // Surface loss either detaches the player for later reattachment or, if backgrounding is
        // not allowed, destroys it.
        if (canBeBackgrounded) {
            detach();
        } else {
            // If the player cannot be backgrounded then the only option open to us is to destroy the player
            destroy();
        }
    }

    @Override
    public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VO_OSMP_CB_SYNC_EVENT_ID aEvent, int aArg1, int aArg2, Object aArg3) {
        // And pass events received back
        if (listener != null) {
            listener.onVOSyncEvent(aEvent, aArg1, aArg2, aArg3);
        }
        return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    // METHODS FOR SURFACE VIEW
    @Override
    public void surfaceChanged(SurfaceHolder aHolder, int aFormat, int aWidth,
                               int aHeight) {

        DebugLog.d(TAG, playerType
                        + " surfaceChanged format:" + aFormat + " [width,height]: ["
                        + aWidth + "," + aHeight + "]"
        );

        // Call set surface change finished to release prepare call.
        if (getPlayer() != null)
            getPlayer().setSurfaceChangeFinished();
    }

    @Override
    public void surfaceCreated(SurfaceHolder aHolder) {

        DebugLog.d(TAG, playerType
                + " surfaceCreated. Player is " + getPlayer()
                + " surfaceView is " + getSurfaceView());

        // Once the surface has been destroyed and re-created,
        // then we need to setup the player using the surface view
        if ((!getStateContext().isDestroying())
                && (!getStateContext().isDestroyed())
                && !getStateContext().isSuspended()) {
            // The first surface for a new player configures it. Later surfaces reattach the
            // existing one.
            if (getStateContext().isNew() && getSurfaceView() != null) {
                setUpPlayer();
            } else {
                attach();
            }
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder aHolder) {

        DebugLog.d(TAG, playerType
                + " surfaceDestroyed");

        // If the player isn't in the destroyed state then attempt to background it
        if (!getStateContext().isDestroyed()
                && !getStateContext().isDestroying()) {
            tryBackgroundPlayer();
        }

    }
    // END OF METHODS FOR SURFACE VIEW
}
