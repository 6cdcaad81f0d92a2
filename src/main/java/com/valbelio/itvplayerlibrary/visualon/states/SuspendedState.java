/*
 * Player state that refuses pause/play but allows content setup. Unlike the others, it forwards
 * only two event IDs. Its accepted successors are DestroyingState, DetachedState, ReadyState and
 * SettingUpContentState.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class SuspendedState implements PlayerInstanceState {

    public boolean canPauseOrPlay() {
        return false;
    }

    public boolean canSetupContent() {
        return true;
    }

    public boolean canPassOnEvent(@NonNull VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID eventId) {
        // Only play-complete and source-open-finished callbacks pass the filter. Any other ID,
        // such as a buffering or error event, takes the default branch and returns false.
        switch (eventId) {
            case VO_OSMP_CB_PLAY_COMPLETE:
            case VO_OSMP_SRC_CB_OPEN_FINISHED:
                return true;
            default:
                return false;
        }
    }

    public boolean canSetNextState(@NonNull PlayerInstanceState nextState) {
        Class<? extends PlayerInstanceState> nextClass = nextState.getClass();
        // SuspendedState itself is not listed, so a repeated transition into it returns false.
        return (nextClass == DestroyingState.class || nextClass == DetachedState.class ||
                nextClass == ReadyState.class || nextClass == SettingUpContentState.class);
    }
}
