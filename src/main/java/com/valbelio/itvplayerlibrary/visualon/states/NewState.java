/*
 * Player state that refuses pause/play but allows content setup and forwards every event. It
 * accepts DestroyingState, SettingUpContentState or SuspendedState as the next state.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class NewState implements PlayerInstanceState {

    public boolean canPauseOrPlay() {
        // Always false, so play and pause stay refused until a transition reaches a state whose
        // check returns true, such as ReadyState or AttachingState.
        return false;
    }

    public boolean canSetupContent() {
        return true;
    }

    public boolean canPassOnEvent(@NonNull VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID eventId) {
        return true;
    }

    public boolean canSetNextState(@NonNull PlayerInstanceState nextState) {
        // Same successor set as CompleteState's check, compared by exact class.
        Class<? extends PlayerInstanceState> nextClass = nextState.getClass();
        return (nextClass == DestroyingState.class || nextClass == SettingUpContentState.class ||
                nextClass == SuspendedState.class);
    }
}
