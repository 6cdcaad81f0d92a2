package com.valbelio.itvplayer.model.broadcaster;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Broadcaster Module provides broadcaster manager.
 *
 */
@dagger.Module(library = true)
public class BroadcasterModule {

    /**
     * Provides Broadcaster Manager
     *
     * @return BroadcasterManager
     */
    @Provides @Singleton
    BroadcasterManager provideBroadcasterManager() {
        // Paired with @Singleton, so the whole object graph shares one in-memory manager.
        return new InMemoryBroadcasterManager();
    }
}
