/*
 * Tells Dagger how to build two PlayerEventRegistry singletons, qualified MAIN_CONTENT and
 * BREAK_CONTENT. Each is wired to its own player, two fresh event lists, two fresh handlers and
 * the EventBusVarious binding. The lists and handlers are unscoped, which keeps every registry's
 * collections and handler queues separate.
 */
package com.valbelio.itvplayerlibrary.eventregistry;

import android.os.Handler;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * complete is false because the players and EventBusVarious are not provided here; library is true
 * so unused bindings pass validation.
 */
@dagger.Module(
        complete = false,
        library = true
)
public class PlayerEventRegistryModule {

    public static final String MAIN_CONTENT = "MAIN_CONTENT";
    public static final String BREAK_CONTENT = "BREAK_CONTENT";

    public static final String EVENT_REGISTRY_HANDLER = "EVENT_REGISTRY_HANDLER";

    @Provides
    @Named(MAIN_CONTENT)
    @Singleton
    public PlayerEventRegistry provideMainPlayerEventRegistry(@Named(MAIN_CONTENT) VisualOnPlayerInstance mainPlayer,
                                                              List<PlayerEventWrapper> playerEvents,
                                                              List<PlayerEventWrapper> eventsReady,
                                                              @Named(EVENT_REGISTRY_HANDLER) Handler eventTickHandler,
                                                              @Named(EVENT_REGISTRY_HANDLER) Handler eventHandler,
                                                              EventBusVarious bus) {
        // The PlayerType passed here is what start checks for the simulcast skip, which applies
        // only to MAIN_CONTENT, and it also prefixes the registry's log lines.
        return new PlayerEventRegistry(mainPlayer, PlayerType.MAIN_CONTENT, playerEvents, eventsReady, eventTickHandler, eventHandler, bus);
    }

    @Provides
    @Named(BREAK_CONTENT)
    @Singleton
    public PlayerEventRegistry provideBreakPlayerEventRegistry(@Named("CONTENT_BREAK") VisualOnPlayerInstance breakPlayer,
                                                               List<PlayerEventWrapper> playerEvents,
                                                               List<PlayerEventWrapper> eventsReady,
                                                               @Named(EVENT_REGISTRY_HANDLER) Handler eventTickHandler,
                                                               @Named(EVENT_REGISTRY_HANDLER) Handler eventHandler,
                                                               EventBusVarious bus) {
        return new PlayerEventRegistry(breakPlayer, PlayerType.CONTENT_BREAK, playerEvents, eventsReady, eventTickHandler, eventHandler, bus);
    }

    /**
     * Unscoped, so the two list parameters get distinct lists. If they shared one, fetchNextEvents
     * would add to the list it is iterating and throw ConcurrentModificationException.
     */
    @Provides
    public List<PlayerEventWrapper> providePlayerEventList() {
        return new ArrayList<>();
    }

    @Provides
    @Named(EVENT_REGISTRY_HANDLER)
    public Handler provideEventRegistryHandler() {
        return new Handler();
    }
}
