package com.valbelio.itvplayerlibrary.eventregistry;

/**
 * Tick task posted to the event registry's handler; calls back the listener to check the playhead.
 */
public class PlayerEventRegistryRunnable implements Runnable {

    private PlayerEventRegistryListener listener;

    public interface PlayerEventRegistryListener {
        void onPlayheadCheck();
    }

    public PlayerEventRegistryRunnable(PlayerEventRegistryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null listener turns the tick into a no-op. The registry passes itself, and is
        // referenced until the task runs or is removed.
        if (listener != null) {
            listener.onPlayheadCheck();
        }
    }
}
