package com.valbelio.itvplayer.model.broadcaster;

/**
 * Used to manage the broadcaster object for the ITVPlayer.
 *
 */
public class InMemoryBroadcasterManager implements BroadcasterManager {

    /**
     * Null until setBroadcaster is called, and passing null clears it again.
     */
    private Broadcaster broadcaster;

    /**
     * Stores the broadcaster
     *
     * @param broadcaster Broadcaster to store
     */
    @Override
    public void setBroadcaster(Broadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    /**
     * Checks if broadcaster is set
     *
     * @return T if broadcaster is set otherwise F
     */
    @Override
    public boolean isBroadcasterAvailable() {
        return this.broadcaster != null;
    }
}
