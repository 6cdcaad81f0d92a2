package com.valbelio.itvplayer.eventbus;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dependency injection module for Event Bus
 *
 */
@dagger.Module(library = true)
public class EventBusModule {
    /**
     * Singleton gives one new bus per object graph, separate from the shared EventBus instance.
     */
    @Singleton
    @Provides
    EventBus provideEventBus() {
        return EventBus.newInstance();
    }
}
