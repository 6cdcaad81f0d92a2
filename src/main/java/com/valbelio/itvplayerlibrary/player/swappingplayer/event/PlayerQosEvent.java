/*
 * Pairs a tracking QoS event type and state with a Bundle of extra values, set once in the
 * constructor and read back through getters.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.event;

import android.os.Bundle;

import com.valbelio.itvplayerlibrary.tracking.peslegacy.PesEvent;

/**
 * Simple DTO class to help communication state changes between classes
 */
public class PlayerQosEvent {

    private PesEvent.QosEventType eventType;
    private PesEvent.QosEventState eventState;
    private Bundle bundle;

    public PlayerQosEvent(PesEvent.QosEventType eventType, PesEvent.QosEventState eventState,
            Bundle bundle) {
        this.eventType = eventType;
        this.eventState = eventState;
        // The Bundle reference is stored as given, not copied, so later changes to it show through
        // getBundle.
        this.bundle = bundle;
    }

    public PesEvent.QosEventType getEventType() {
        return eventType;
    }

    public PesEvent.QosEventState getEventState() {
        return eventState;
    }

    public Bundle getBundle() {
        return bundle;
    }

}
