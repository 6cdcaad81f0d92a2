/*
 * Player state that refuses pause/play and content setup and still forwards every event. It allows
 * leaving only toward DestroyingState.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class ErrorState implements PlayerInstanceState {

    public boolean canPauseOrPlay() {
        return false;
    }

    public boolean canSetupContent() {
        return false;
    }

    public boolean canPassOnEvent(@NonNull VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID eventId) {
        return true;
    }

    public boolean canSetNextState(@NonNull PlayerInstanceState nextState) {
        // Exact class match, so SettingUpContentState or ReadyState is refused. The only way out
        // is DestroyingState, whose sole successor is DestroyedState.
        Class<? extends PlayerInstanceState> nextClass = nextState.getClass();
        return (nextClass == DestroyingState.class);
    }
}
