package com.valbelio.itvplayer.screens.shared.player;

import android.view.SurfaceView;

import com.valbelio.itvplayerlibrary.player.liveident.SingleInstancePlayer;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import rx.Observable;

/**
 * If the connection is established over wifi, this class delegates to an instance of
 * {@link SingleInstancePlayer} to create and destroy Ident plays.  If there is no connection,
 * or the connection is over cellular, this player doesn't do anything.
 *
 */
@Deprecated
public class ActiveIdentPlayer extends AbstractPlayer {

    private static final String TAG = ActiveIdentPlayer.class.getSimpleName();

    /**
     * The variable determines whether the player can delegate to the contained {@link
     * SingleInstancePlayer}.  This is set whenever the connection type is known.  The value is true
     * if there is a wifi connection, and false otherwise.
     */
    private boolean isEnabled;

    private final ConnectionStats connectionStats;
    private final BufferingTimeoutHandler bufferingTimeoutHandler;

    /**
     * The player is muted at construction. It starts enabled only if the current connection is
     * wifi, and later connection changes update that state.
     */
    public ActiveIdentPlayer(SingleInstancePlayer player, ConnectionStats connectionStats) {
        super(player);

        this.connectionStats = connectionStats;

        // Set the player to muted so it can't be heard
        player.getPlayerControls().mute();

        if (isOnWifi(connectionStats.getConnectionType())) {
            // The player is enabled if we are on wifi
            isEnabled = true;
        }

        // Listen out for connection changes...
        connectionStats.getConnectionTypeChangedObservable().subscribe(connectionType -> {
            DebugLog.i(TAG, "Notified of connection type change; connection type is: "
                    + connectionType);

            boolean shouldBeEnabled = isOnWifi(connectionType);
            // Playback ends only on a change from enabled to disabled. isEnabled is updated
            // afterwards, so endPlayback still reaches the wrapped player.
            if (isEnabled != shouldBeEnabled) {
                // If the state of if the connection type has changed...
                if (!shouldBeEnabled) {
                    // If the new connection type ISN'T over wifi, end playback
                    endPlayback();
                }
            }

            // Set isEnabled to the new state
            isEnabled = shouldBeEnabled;
        });

        DebugLog.i(TAG, "Ident player enabled: " + isEnabled + " connection type: "
                + connectionStats);

        // End playback once the buffering timeout is reached
        bufferingTimeoutHandler = new BufferingTimeoutHandler(player.getEventObservable());
        // On timeout this calls the wrapped player directly, without checking isEnabled.
        bufferingTimeoutHandler.createTimeoutReachedObservable().subscribe(
                ignored -> player.endPlayback());
    }

    @Override
    public Observable<PlayerEvent> playLiveContentItem(SurfaceView surfaceView,
            String channelName, String channelId) {
        // When disabled, this returns an observable that completes with no events.
        return isEnabled ? getPlayer().playLiveContentItem(surfaceView, channelName,
                channelId) : Observable.empty();
    }

    @Override
    public void endPlayback() {
        if (isEnabled) {
            getPlayer().endPlayback();
        }
    }

    @Override
    public void destroy() {
        // The wrapped player is destroyed only when enabled, but connectionStats is destroyed
        // every time.
        if (isEnabled) {
            DebugLog.d(TAG, "[exoplayer] Destroy called");
            getPlayer().destroy();
        }

        connectionStats.destroy();
    }

    /**
     * Helper method that returns whether the given connection type is over wifi.
     *
     * @param connectionType the connection type
     * @return true if over wifi, false otherwise
     */
    private boolean isOnWifi(ConnectionStats.ConnectionType connectionType) {
        // Only WIFI enables the player; any other type, or null, disables it.
        return connectionType == ConnectionStats.ConnectionType.WIFI;
    }

}
