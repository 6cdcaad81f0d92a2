package com.valbelio.itvplayer.model.broadcaster;

/**
 * The broadcaster manager is responsible for holding the broadcaster
 *
 */
public interface BroadcasterManager {

    /**
     * Stores the broadcaster
     *
     * @param broadcaster Broadcaster to store
     */
    void setBroadcaster(Broadcaster broadcaster);

    /**
     * Checks if broadcaster is set
     *
     * @return T if broadcaster is set otherwise F
     */
    boolean isBroadcasterAvailable();
}
