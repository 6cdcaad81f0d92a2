package com.valbelio.itvplayerlibrary.player.liveident;

import android.view.SurfaceView;

import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;

import rx.Observable;

/**
 * Player for live idents.
 *
 * In relation to the new error scheme, LivePrs error code namespace is {@code ERROR_CODE_NAMESPACE_PRS}
 */
@Deprecated
public interface LiveIdentPlayer {
    /**
     * Error code namespace bases: PRS errors use 1000, as the type comment states, and internal
     * player errors use 2000. Keep the two values distinct so codes from each source stay
     * separable.
     */
    int ERROR_CODE_NAMESPACE_PRS = 1000;
    int ERROR_CODE_NAMESPACE_INTERNAL_PLAYER = 2000;

    /**
     * Plays live video asset.
     *
     * @param surfaceView View to display video.
     * @param channelName Unique name for channel stream.
     * @param streamId StreamId for Live TV stream.
     * @return Observable of events from the player.
     */
    Observable<PlayerEvent> playLiveContentItem(SurfaceView surfaceView, String channelName, String streamId);

    /**
     * @return Observable of player events.
     */
    Observable<PlayerEvent> getEventObservable();

    /**
     * Retrieves the PlayerControls instance associated with the current player.
     *
     * @return the instance of PlayerControls
     */
    PlayerControls getPlayerControls();

    /**
     * Stops the player and relinquishes resources used by the player.
     */
    void endPlayback();

    /**
     * Called by client when the view is destroyed.
     */
    void destroy();
}
