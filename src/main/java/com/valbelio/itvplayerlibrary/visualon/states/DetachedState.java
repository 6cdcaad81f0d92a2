/*
 * Player state that refuses pause/play and content setup but forwards every event. From here the
 * only accepted successors are AttachingState and DestroyingState.
 */
package com.valbelio.itvplayerlibrary.visualon.states;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.visualon.PlayerInstanceState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

public class DetachedState implements PlayerInstanceState {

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
        // Exact class match, so for example ReadyState is refused here. It can be reached only by
        // going through AttachingState, whose own check accepts ReadyState.
        Class<? extends PlayerInstanceState> nextClass = nextState.getClass();
        return (nextClass == AttachingState.class || nextClass == DestroyingState.class);
    }
}
