/*
 * Builds the player's control objects: the playlist and break controllers, the break-state
 * tracker, the ad-fetch requester, the stream setup manager and the orchestrator. Each singleton
 * method receives its collaborators as parameters, so the graph shares one PlayListController and
 * one BreakStateController among StreamSetupManager, NextAdFetchRequester and PlayerOrchestrator.
 * BreakTime and CheckedPlayListFetcher are unscoped and are built afresh on each request.
 */
package com.valbelio.itvplayerlibrary.controller;

import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.api.prs.service.PlaylistService;
import com.valbelio.itvplayerlibrary.content.playlist.BreakController;
import com.valbelio.itvplayerlibrary.content.playlist.PlayListController;
import com.valbelio.itvplayerlibrary.content.playlist.PlayListControllerState;
import com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManagerImpl;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.NextAdFetchRequester;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.network.ApiClientModule;
import com.valbelio.itvplayerlibrary.player.PlayerAdInteraction;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestFactoryLegacyImpl;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestHeadChecker;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpStringProviderImpl;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete=false lets methods take parameters such as PlayerInternal, PlaybackRequest and
 * PlayerAdInteraction that no method here provides; they must come from another module in the same
 * graph.
 */
@dagger.Module(
        includes = {ApiClientModule.class, DeviceDetailsModule.class},
        complete = false,
        library = true
)

public class PlayerControllerModule {

    // Singleton: the orchestrator receives the same playlist controller, break-state controller
    // and VAST manager instances as the other consumers.
    @Provides @Singleton PlayerOrchestrator providePlayerOrchestrator( PlayListController playListController ,
                                                                       BreakStateController breakStateController ,
                                                                       EventBusVarious bus ,
                                                                       PlayerAdInteraction adPlayer ,
                                                                       FetchedVastManager fetchedVastManager ) {
        return new PlayerOrchestrator( playListController , breakStateController , bus , adPlayer , fetchedVastManager ) ;
    }

    // The method is bound under the NextAdFetchRequester key it returns, whatever its name.
    @Provides @Singleton NextAdFetchRequester providePlayerSeekOrchestrator( PlayListController playListController ,
                                                                             PlayerAdInteraction player ,
                                                                             BreakStateController breakStateController ,
                                                                             EventBusVarious bus ) {
        return new NextAdFetchRequester( playListController , player , breakStateController , bus ) ;
    }

    @Provides @Singleton StreamSetupManager provideStreamSetupManager( PlayerInternal player ,
                                                                       PlayListController playListController ,
                                                                       PlaybackRequest playbackRequest ,
                                                                       EventBusVarious bus ,
                                                                       ErrorManager errorManager ,
                                                                       CheckedPlayListFetcher playListFetcher ) {
        // The player and playlist controller passed in are the graph's own instances, so playback
        // setup and break handling act on the same playlist state.
        return new StreamSetupManager( player , playListController , playbackRequest , bus  , playListFetcher );
    }

    @Provides @Singleton PlayListController provideContentController( BreakController breakController ) {
        // Each graph's single controller starts in PlayListControllerState.New, and every
        // dependent sees that shared state.
        return new PlayListController( breakController , PlayListControllerState.New ) ;
    }

    @Provides @Singleton BreakController provideBreakController(VastResolutionService vastResolutionService  ) {
        return new BreakController( vastResolutionService ) ;
    }

    // The breakTime parameter is resolved through provideBreakTime, so each BreakStateController
    // gets a new BreakTimeImpl.
    @Provides @Singleton BreakStateController provideBreakStateController( BreakStateController.BreakTime breakTime ) {
        return new BreakStateControllerImpl( breakTime );
    }

    @Provides @Singleton FetchedVastManager provideFetchedVastManager( EventBusVarious bus ){
        return new FetchedVastManagerImpl( bus ) ;
    }

    // Unscoped: every request for BreakTime creates a new BreakTimeImpl.
    @Provides BreakStateController.BreakTime provideBreakTime(){
        return new BreakTimeImpl();
    }

    @Provides CheckedPlayListFetcher providesPlayListFetcher(  PlaylistService playlistService ,
                                                               ErrorManager errorManager,
                                                               EventBusVarious bus , DeviceDetails deviceDetails ){
        // The checker is built new on each call, with RequestMethod.Get over a legacy request
        // factory that has its own string provider, so no fetchers share one.
        HttpRequestHeadChecker httpRequestHeadChecker = new HttpRequestHeadChecker( new HttpRequestFactoryLegacyImpl( new HttpStringProviderImpl() ),
                                                                                   HttpRequestHeadChecker.RequestMethod.Get ) ;
        return new CheckedPlayListFetcher( playlistService , httpRequestHeadChecker , errorManager , bus , deviceDetails  ) ;
    }
}
