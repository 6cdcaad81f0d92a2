package com.valbelio.itvplayerlibrary.event;

import com.valbelio.itvplayerlibrary.controller.StreamSetupManager;

/**
 * Carries the state of the StreamSetupManager once its setup is done.
 */
public class StreamSetupDoneEvent {

    private StreamSetupManager.StreamSetupManagerState state;

    /**
     * The state is kept as passed, including null; there is no setter, so the event never changes
     * after posting.
     */
    public StreamSetupDoneEvent(StreamSetupManager.StreamSetupManagerState state) {
        this.state = state;
    }

    public StreamSetupManager.StreamSetupManagerState getState() {
        return state;
    }
}
