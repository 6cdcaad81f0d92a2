/*
 * Player state that refuses pause/play but allows content setup and forwards every event. Its only
 * accepted successors are DestroyingState, SettingUpContentState and SuspendedState.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class CompleteState implements PlayerInstanceState {

    /**
     * Always false, so play and pause stay refused here even though new content can still be set
     * up.
     */
    public boolean canPauseOrPlay() {
        return false;
    }

    public boolean canSetupContent() {
        return true;
    }

    public boolean canPassOnEvent(@NonNull VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID eventId) {
        return true;
    }

    public boolean canSetNextState(@NonNull PlayerInstanceState nextState) {
        // This is an exact class comparison. For example, a ReadyState argument returns false
        // because it is none of the three listed classes.
        Class<? extends PlayerInstanceState> nextClass = nextState.getClass();
        return (nextClass == DestroyingState.class || nextClass == SettingUpContentState.class ||
                nextClass == SuspendedState.class);
    }
}
