/*
 * Declares how the VisualOnPlayer objects for main content and for content breaks are built and
 * scoped. Each of the two named player instances is a singleton built from its own named state
 * context, a new player provider and the shared singleton utilities object. Each instance is
 * marked backgroundable unless the playback request is live.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.module;

import android.content.Context;

import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.visualon.PlayerStateContext;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerProvider;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerProviderImpl;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * complete = false because Context, ErrorManager and PlaybackRequest are taken as parameters but
 * never provided here. library = true keeps unused bindings from being flagged.
 */
@Module(library = true, complete = false)
public class VisualOnPlayerModule {

    public static final String BREAK_CONTENT = "CONTENT_BREAK";
    public static final String MAIN_CONTENT = "MAIN_CONTENT";


    @Provides
    @Named(MAIN_CONTENT)
    @Singleton
    VisualOnPlayerInstance provideMainContentVisualOnPlayerInstance(VisualOnPlayerProvider voPlayerProvider, @Named(MAIN_CONTENT) PlayerStateContext stateContext, VisualOnPlayerUtils voPlayerUtils, PlaybackRequest playbackRequest) {
        VisualOnPlayerInstance instance = new VisualOnPlayerInstance(PlayerType.MAIN_CONTENT, voPlayerProvider, stateContext, voPlayerUtils);
        // Only non-live requests mark the instance as backgroundable; for a live request the flag
        // stays as the constructor left it.
        if (!playbackRequest.isLive()) {
            instance.setCanBeBackgrounded(true);
        }
        return instance;
    }

    @Provides
    @Named(BREAK_CONTENT)
    @Singleton
    VisualOnPlayerInstance provideBreakContentVisualOnPlayerInstance(VisualOnPlayerProvider voPlayerProvider, @Named(BREAK_CONTENT) PlayerStateContext stateContext, VisualOnPlayerUtils voPlayerUtils, PlaybackRequest playbackRequest) {
        VisualOnPlayerInstance instance = new VisualOnPlayerInstance(PlayerType.CONTENT_BREAK, voPlayerProvider, stateContext, voPlayerUtils);
        if (!playbackRequest.isLive()) {
            instance.setCanBeBackgrounded(true);
        }
        return instance;
    }

    @Provides
    @Named(MAIN_CONTENT)
    PlayerStateContext provideMainContentVisualOnPlayerInstanceContext() {
        // This provider is unscoped, so each request builds a new context; the singleton player
        // instance requests it only once.
        return new PlayerStateContext(PlayerType.MAIN_CONTENT, false);
    }

    @Provides
    @Named(BREAK_CONTENT)
    PlayerStateContext provideBreakContentVisualOnPlayerInstanceContext() {
        return new PlayerStateContext(PlayerType.CONTENT_BREAK, false);
    }

    @Provides
    VisualOnPlayerProvider providesVisualOnPlayerProvider(VisualOnPlayerUtils voPlayerUtils) {
        return new VisualOnPlayerProviderImpl(voPlayerUtils);
    }

    @Provides
    @Singleton
    VisualOnPlayerUtils providesVisualOnPlayerUtils(Context context, ErrorManager errorManager) {
        VisualOnPlayerUtils voPlayerUtils = new VisualOnPlayerUtils(context, errorManager);
        // Runs once, when the singleton utilities object is created, so the file is copied before
        // any player receives the utilities.
        VisualOnPlayerUtils.copyFile(context, "cap.xml", "cap.xml");
        return voPlayerUtils;
    }
}
