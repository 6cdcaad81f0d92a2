/*
 * Player state that refuses pause/play and further content setup and forwards every event. The
 * next state must be DestroyingState, DetachedState, ErrorState or ReadyState.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class SettingUpContentState implements PlayerInstanceState {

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
        // The only state here that accepts ErrorState as a successor. For example, this check
        // returns true for ErrorState while ReadyState's check returns false for it.
        Class<? extends PlayerInstanceState> nextClass = nextState.getClass();
        return (nextClass == DestroyingState.class || nextClass == DetachedState.class ||
                nextClass == ErrorState.class || nextClass == ReadyState.class);
    }
}
